/*
 * Boots the whole application with a mock servlet layer and checks the airport endpoints end to
 * end against the bundled data: paging metadata, search by term, lookup by code in a chosen
 * language, and the status codes for failing requests.
 */
package com.zalvitro.exercises.spring.locations;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class AirportControllerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    public void listsAPageOfAirports() throws Exception {
        // Four English airports with size 2 give (4 + 2 - 1) / 2 = 2 pages, so page 2 skips two
        // and holds the third and fourth airports.
        mvc.perform(get("/airports?page=2&size=2")).andExpect(status().isOk())
                .andExpect(content().contentTypeCompatibleWith("application/hal+json"))
                .andExpect(content().json("{_embedded:{locations:[{code:VIE},{code:ZRH}]},"
                        + "page:{totalElements:4,totalPages:2,number:2}}"));
    }

    @Test
    public void searchesCaseInsensitively() throws Exception {
        mvc.perform(get("/airports?term=mun")).andExpect(content().json("{_embedded:{locations:[{code:MUC}]}}"));
        // A term that matches nothing yields an empty Optional from the repository, which the
        // controller turns into 404.
        mvc.perform(get("/airports?term=xyz")).andExpect(status().isNotFound());
    }

    @Test
    public void showsOneAirportInTheRequestedLanguage() throws Exception {
        mvc.perform(get("/airports/muc").header("Accept-Language", "de"))
                .andExpect(content().json("{name:'Flughafen München'}"));
        mvc.perform(get("/airports/XXX")).andExpect(status().isNotFound());
    }

    @Test
    public void answersErrorsWithTheirStatus() throws Exception {
        // Page 3 exceeds the two pages and "x" is not a number; both requests are expected to
        // answer 400.
        mvc.perform(get("/airports?page=3&size=2")).andExpect(status().isBadRequest());
        mvc.perform(get("/airports?page=x")).andExpect(status().isBadRequest());
        mvc.perform(post("/airports")).andExpect(status().isServiceUnavailable());
    }
}
