package com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol;

/**
 * The answer to an H5CommonRequest: its max/min type and raw payload, which go to the page as they are.
 */
public class H5CommonResponse {
    public int maxType;
    public int minType;
    /**
     * Starts as an empty array rather than null, so a response with no payload has zero bytes.
     */
    public byte[] payload = new byte[0];
}
