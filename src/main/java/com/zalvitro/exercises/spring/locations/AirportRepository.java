package com.zalvitro.exercises.spring.locations;

import java.util.Collection;
import java.util.Locale;
import java.util.Optional;

/**
 * Persistence interface that provides methods to query details about known airports.
 */
public interface AirportRepository {

    /**
     * Returns detail about the single location.
     *
     * @param locale The Locale.
     * @param code   The Airport identifier.
     * @return Optional with location details.
     */
    public Optional<Location> get(Locale locale, String code);

    /**
     * Returns all locations matching the term in either their code or names.
     *
     * @param locale The Locale.
     * @param term   The search term.
     * @return Optional with list of matching airports.
     */
    public Optional<Collection<Location>> find(Locale locale, String term);

    /**
     * Returns all locations.
     *
     * @param locale The Locale.
     * @return list of all known airports.
     */
    public Collection<Location> list(Locale locale);


}
