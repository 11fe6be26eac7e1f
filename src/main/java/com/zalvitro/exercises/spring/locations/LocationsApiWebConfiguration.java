/*
 * Sets up Spring MVC for the locations API. It configures a Jackson builder that shapes JSON and
 * registers the HAL and location modules, a rel provider for naming links, content negotiation
 * that defaults to HAL JSON, and a resolver that supplies paging arguments to controller methods.
 */
package com.zalvitro.exercises.spring.locations;

import com.zalvitro.exercises.spring.paging.PageableHandlerMethodArgumentResolver;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.hateoas.MediaTypes;
import org.springframework.hateoas.RelProvider;
import org.springframework.hateoas.core.EvoInflectorRelProvider;
import org.springframework.hateoas.hal.Jackson2HalModule;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.ContentNegotiationConfigurer;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * Simple Spring MVC config.
 */
@Configuration
@EnableWebMvc
public class LocationsApiWebConfiguration extends WebMvcConfigurerAdapter {

    /**
     * Custom Jackson configuration.
     */
    @Bean
    public Jackson2ObjectMapperBuilder objectMapperBuilder() {
        Jackson2ObjectMapperBuilder builder = new Jackson2ObjectMapperBuilder();
        // Dates are written as formatted strings instead of numeric timestamps.
        builder.featuresToDisable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // Unknown properties in incoming JSON are ignored instead of failing deserialization.
        builder.failOnUnknownProperties(false);
        // Fields whose value is null are left out of the output.
        builder.serializationInclusion(JsonInclude.Include.NON_NULL);
        builder.modules(new JacksonLocationsModule(), new Jackson2HalModule());
        return builder;
    }

    /**
     * Simplistic "English" inflection provider (eg Location -> 'locations').
     */
    @Bean
    public RelProvider jsonRelProvider() {
        return new EvoInflectorRelProvider();
    }

    @Override
    public void configureContentNegotiation(ContentNegotiationConfigurer configurer) {
        // The format is chosen by a request parameter (by default named format), not by a path
        // suffix like .json. Requests that specify nothing get HAL JSON.
        configurer.favorPathExtension(false).favorParameter(true).defaultContentType(MediaTypes.HAL_JSON);
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> argumentResolvers) {
        // Lets controller methods receive paging parameters built by this resolver. Custom
        // resolvers are tried after Spring's built-in ones.
        argumentResolvers.add(new PageableHandlerMethodArgumentResolver());
    }
}
