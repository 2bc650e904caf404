/*
 * Generic serializable wrapper holding an int code, a msg string and a data payload of type T.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {
    /**
     * A fixed serial version keeps serialized forms readable after compatible field changes.
     */
    private static final long serialVersionUID = 5213230387175987834L;
    public int code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "LzyResponse{" + "\n\t" +
                "code=" + code + "\n\t" +
                "msg='" + msg + '\'' + "\n\t" +
                "data=" + data + "\n" +
                '}';
    }
}
