/*
 * Plain holder of three string fields for one job: title, price and work address. None of them is
 * checked, so any may be null.
 */
package com.quaranor.bean;

/**
 * One job of the backend's "data" array.
 */
public class DataBean {
    private String title;
    private String price;
    private String work_addr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWork_addr() {
        return work_addr;
    }

    public void setWork_addr(String work_addr) {
        this.work_addr = work_addr;
    }
}
