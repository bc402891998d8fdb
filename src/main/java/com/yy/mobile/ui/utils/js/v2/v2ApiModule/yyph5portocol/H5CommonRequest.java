package com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol;

/**
 * A YYP request of any max/min type whose payload a page built: sent as it is through IEntCore.
 */
public class H5CommonRequest {
    public final int max;
    public final int min;
    /**
     * The array reference is kept as given. A caller changing the array afterwards changes this
     * request's data.
     */
    public final byte[] data;

    public H5CommonRequest(int max, int min, byte[] data) {
        this.max = max;
        this.min = min;
        this.data = data;
    }
}
