package com.zalvitro.exercises.spring.locations;

/**
 * One known airport: its code and its name in one language.
 */
public class Location {

    /**
     * Fields are final with no setters, so a Location never changes after reading.
     */
    private final String code;
    private final String name;

    public Location(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
