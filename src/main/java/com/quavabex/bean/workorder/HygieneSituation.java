/*
 * Pairs an id with a hygiene situation text, both as Strings with plain getters and setters and no
 * validation.
 */
package com.quavabex.bean.workorder;

public class HygieneSituation {

    public String id;
    public String hygieneSituation;

    public String getHygieneSituation() {
        return hygieneSituation;
    }

    public String getId() {
        return id;
    }

    public void setHygieneSituation(String hygieneSituation) {
        this.hygieneSituation = hygieneSituation;
    }

    public void setId(String id) {
        this.id = id;
    }
}
