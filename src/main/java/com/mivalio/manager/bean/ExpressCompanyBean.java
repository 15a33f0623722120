/*
 * Holds one express company entry: an int id, a name and an express_company String.
 */
package com.mivalio.manager.bean;

public class ExpressCompanyBean {

    /**
     * A primitive int, so an id that was never set reads 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String name;
    private String express_company;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }
}
