/*
 * Serializable holder of ydOrderId, txje and commissionCharge strings, all set by its constructor.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

public class TXBean implements Serializable {

    public String ydOrderId;
    public String txje;
    public String commissionCharge;

    public TXBean(String ydOrderId, String txje, String commissionCharge) {
        this.ydOrderId = ydOrderId;
        this.txje = txje;
        this.commissionCharge = commissionCharge;
    }

    @Override
    public String toString() {
        // Builds brace-wrapped text with unquoted keys and single-quoted values. For example,
        // ("A1","5","0") gives {ydOrderId:'A1', txje:'5', commissionCharge:'0'}.
        return "{" +
                "ydOrderId:'" + ydOrderId + '\'' +
                ", txje:'" + txje + '\'' +
                ", commissionCharge:'" + commissionCharge + '\'' +
                '}';
    }
}
