// Replacement of the host's JS-bridge library: the reply of a handler, serialised as {"code":…,"msg":…,"data":…}.
package com.yy.mobile.util.javascript;

public class ResultData<T> {
    /** 0 means success */
    public int code;
    public String msg;
    public T data;

    public ResultData() {
    }

    public ResultData(int code) {
        this.code = code;
    }
}
