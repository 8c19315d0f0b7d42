/*
 * Holds one product category as a display heading plus a code; both are fixed at construction.
 */
package com.lanvazo.halalmui;

public class ListKategoriProduk {
    private String head;
    private String code;


    public ListKategoriProduk(String head, String code){
        this.head = head;
        this.code =  code;

    }

    public String getHead(){
        return head;
    }

    public String getCode() {
        return code;
    }
}
