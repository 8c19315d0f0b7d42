/*
 * Holds one product search result exactly as given to the constructor: its id, product name,
 * certificate number, producer name and valid-end date. SearchAdapter shows the four values that
 * have getters; Product_ID has no getter, so it is carried but never read.
 */
package com.lanvazo.halalmui.model;

/**
 * One certified product from a product search.
 */
public class Search {
    private String Product_ID;
    private String ProductName;
    private String CertifiedNo;
    private String CustomerName;
    private String ValidEnd;

    public Search(String Product_ID, String ProductName, String CertifiedNo, String CustomerName, String ValidEnd) {
        this.Product_ID = Product_ID;
        this.ProductName = ProductName;
        this.CertifiedNo = CertifiedNo;
        this.CustomerName = CustomerName;
        this.ValidEnd = ValidEnd;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getCertifiedNo() {
        return CertifiedNo;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getValidEnd() {
        return ValidEnd;
    }
}
