package com.zalvitro.exercises.spring.locations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * Jackson module that maps {@link Location} to and from JSON.
 */
public class JacksonLocationsModule extends SimpleModule {

    /**
     * The mix-in keeps Location free of Jackson annotations. Location has no default constructor
     * or setters, so Jackson needs a creator.
     */
    public JacksonLocationsModule() {
        setMixInAnnotation(Location.class, LocationMixin.class);
    }

    /**
     * Gives Jackson the constructor of {@link Location} as creator.
     */
    abstract static class LocationMixin {

        /**
         * Parameter types and order must stay in step with Location(String, String).
         */
        @JsonCreator
        LocationMixin(@JsonProperty("code") String code, @JsonProperty("name") String name) {
        }
    }
}
