/*
 * Plain holder of a state name and its list of city names. CityInfoAdapter shows getState as the
 * text of each state row.
 */
package com.quaranor.bean;

import java.util.List;

/**
 * A state of places.plist with its cities.
 */
public class CityInfoBean {
    private String state;
    private List<String> cities;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }
}
