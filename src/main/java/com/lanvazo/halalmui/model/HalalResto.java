/*
 * Holds one outlet's name, certificate number and valid date exactly as given to the constructor;
 * HalalRestoAdapter reads all three into a list_resto row.
 */
package com.lanvazo.halalmui.model;

/**
 * One certified restaurant outlet.
 */
public class HalalResto {
    private String OutletName;
    private String CertifiedNo;
    private String ValidDate;

    public HalalResto(String OutletName, String CertifiedNo, String ValidDate) {
        this.OutletName = OutletName;
        this.CertifiedNo = CertifiedNo;
        this.ValidDate = ValidDate;
    }

    public String getOutletName() {
        return OutletName;
    }

    public String getCertifiedNo() {
        return CertifiedNo;
    }

    public String getValidDate() {
        return ValidDate;
    }
}
