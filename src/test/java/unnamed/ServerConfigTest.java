package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {
    @Test
    public void selectCourtSetsTheChosenCourtsIdCodeAndApi() {
        ServerConfig.selectCourt("PN Purwakarta");
        assertEquals("97603", ServerConfig.getCourtId());
        assertEquals("Pwk", ServerConfig.getCourtShortCode());
        assertTrue(ServerConfig.getApiUrl().endsWith("sipp.pn-purwakarta.go.id/android/rest_api_mint_mext/"));
    }
}
