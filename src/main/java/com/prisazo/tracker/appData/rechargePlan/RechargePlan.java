/*
 * Holds one recharge plan as a read-only record. All seven values are set once in the constructor
 * and are only read back through getters, since there are no setters.
 */
package com.prisazo.tracker.appData.rechargePlan;

public class RechargePlan {
    private String detail;
    private Integer price;
    private String updated;
    private String validity;
    private Double talktime;
    private String keywords;
    private String category;


    /**
     * Callers must follow this parameter order, which differs from the field order: category comes
     * first and keywords last. The boxed types let any value be null.
     */
    public RechargePlan(String category, String detail, Integer price, String updated, String validity, Double talktime, String keywords) {
        this.category = category;
        this.detail = detail;
        this.price = price;
        this.updated =updated;
        this.validity =validity;
        this.talktime = talktime;
        this.keywords=keywords;
    }

    public String getCategory() {
        return category;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getPrice() {
        return price;
    }

    public String getUpdated() {
        return updated;
    }

    public String getValidity() {
        return validity;
    }

    public Double getTalktime() {
        return talktime;
    }

    public String getKeywords() {
        return keywords;
    }
}
