// Replacement of the host's JS-bridge library: the reply of a handler, serialised as {"code":…,"msg":…,"data":…}.
package com.yy.mobile.util.javascript;

import com.yy.mobile.util.json.JsonParser;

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

    /** Its JSON, as the page gets it. */
    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
