/*
 * Holds airports per language in memory, loaded once at construction from a JSON resource keyed by
 * language code. Every lookup starts from the list chosen by the locale's language, so get and
 * find search only the airports in that language.
 */
package com.zalvitro.exercises.spring.locations;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Repository;

/**
 * Known airports in memory, in English and German, read at start from airports.json.
 */
@Repository
public class InMemoryAirportRepository implements AirportRepository {

    private final Map<String, List<Location>> airportsByLanguage;

    public InMemoryAirportRepository(ObjectMapper objectMapper) throws IOException {
        airportsByLanguage = objectMapper.readValue(new ClassPathResource("airports.json").getURL(),
                new TypeReference<Map<String, List<Location>>>() {
                });
    }

    @Override
    public Optional<Location> get(Locale locale, String code) {
        return list(locale).stream().filter(location -> location.getCode().equalsIgnoreCase(code)).findFirst();
    }

    @Override
    public Optional<Collection<Location>> find(Locale locale, String term) {
        // Lowercasing both sides with Locale.ROOT makes the match case-insensitive and independent
        // of the server's default locale; for example, term "Mu" becomes "mu" and matches code
        // "MUC" as "muc".
        String lowerTerm = term.toLowerCase(Locale.ROOT);
        List<Location> found = list(locale).stream().filter(airport -> Stream.of(airport.getCode(), airport.getName())
                .anyMatch(text -> text.toLowerCase(Locale.ROOT).contains(lowerTerm))).collect(Collectors.toList());
        return found.isEmpty() ? Optional.empty() : Optional.of(found);
    }

    @Override
    public Collection<Location> list(Locale locale) {
        // Any language other than German falls back to English, so a French locale reads the "en"
        // list.
        return airportsByLanguage.get("de".equals(locale.getLanguage()) ? "de" : "en");
    }
}
