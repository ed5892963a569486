/*
 * Drives the app's start path under Robolectric. SplashActivity picks the next screen from the
 * saved court and login flags, and each test builds the next activity from the exact intent the
 * previous one fired. The saved preferences carry state between these steps, so a court picked in
 * the list, a login or a logout changes where the next splash run leads. TestSupport.resetRequests
 * runs before each test and stopStandInCopy after it. Tests that call startStandInCopy edit the
 * .tsv tables under the returned path to make the version check or the login fail or pass.
 */
package com.melmenex.sippmext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.melmenex.sippmext.login.LoginActivity;
import com.melmenex.sippmext.main.HostActivity;
import com.melmenex.sippmext.setup.court.CourtSelectActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * Robolectric's application context reads the same preference file and string resources as the
     * app screens, so asserts can compare against R.string texts.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        TestSupport.stopStandInCopy();
    }

    /**
     * The test expects the app to keep its court, login and certificate flags in this file, under
     * the keys read below.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
    }

    /** Runs the activity of the intent until it starts the next one, and returns that intent. */
    private Intent next(Activity activity) {
        // A one-element array lets the lambda below store the intent, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value must be kept from the
        // first non-null call; a second call would give null.
        TestSupport.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private Intent runSplash() {
        // setup() takes the splash through create, start and resume, so its check is already
        // running when next() starts waiting.
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private LoginFragmentHolder openLoginForm() {
        // Saves both court keys and selects the same court in ServerConfig, so the login screen
        // opens for PN Purwakarta.
        prefs().edit().putString("pengadilan", "PN Purwakarta").putString("int_pengadilan", "Pwk").apply();
        unnamed.ServerConfig.selectCourt("PN Purwakarta");
        LoginActivity guest = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Selects the last bottom-navigation item, which holds the form that
        // LoginFragmentHolder.login fills.
        guest.getBottomNavigation().setCurrentItem(guest.getBottomNavigation().items.size() - 1);
        // Idles the main looper so the page switch finishes and the form's views exist before
        // findViewById is called.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return new LoginFragmentHolder(guest);
    }

    /**
     * Wraps the guest LoginActivity. login may be called more than once on one form, and each call
     * replaces both field texts before the click.
     */
    private static final class LoginFragmentHolder {
        final LoginActivity activity;

        LoginFragmentHolder(LoginActivity activity) {
            this.activity = activity;
        }

        void login(String user, String password) {
            ((EditText) activity.findViewById(R.id.login_username)).setText(user);
            ((EditText) activity.findViewById(R.id.login_password)).setText(password);
            activity.findViewById(R.id.login_button).performClick();
        }
    }

    @Test
    public void firstStartChoosesTheCourtThenGoesThroughTheVersionCheckToTheGuestScreen() {
        Intent courtSelect = runSplash();
        assertEquals(CourtSelectActivity.class.getName(), courtSelect.getComponent().getClassName());

        CourtSelectActivity select = Robolectric.buildActivity(CourtSelectActivity.class, courtSelect).setup().get();
        ListView courts = select.findViewById(R.id.court_list);
        // Clicks position 1 of the court list. The asserts below show it stores "PN Purwakarta" as
        // the name and "Pwk" as the short code.
        courts.performItemClick(null, 1, 1);
        assertEquals("PN Purwakarta", prefs().getString("pengadilan", ""));
        assertEquals("Pwk", prefs().getString("int_pengadilan", ""));
        // Picking a court starts SplashActivity again instead of the login screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        // With a court now saved, the second splash run passes the version check and lands on the
        // guest LoginActivity.
        Intent guest = runSplash();
        assertEquals(LoginActivity.class.getName(), guest.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, guest).setup().get();
        assertTrue(screen.getBottomNavigation().items.size() > 0);
    }

    @Test
    public void theVersionCheckReportsItsFailureOrAsksForTheUpdate() throws Exception {
        Path data = TestSupport.startStandInCopy();
        // Only the court name is saved here, and that is enough for the splash to run its version
        // check.
        prefs().edit().putString("pengadilan", "PN Purwakarta").apply();
        // Without the version table the check fails: the test waits for the gagal_cek_versi toast
        // and expects no next screen.
        Files.delete(data.resolve("app_version.tsv"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idleUntil(() -> app.getString(R.string.gagal_cek_versi).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // With 23 in the table, the splash starts an ACTION_VIEW intent whose data names
        // id=com.melmenex.sippmext and shows the versi_app_not_update toast.
        Files.write(data.resolve("app_version.tsv"), "versi_code\n23\n".getBytes());
        Intent store = runSplash();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("id=com.melmenex.sippmext"));
        assertEquals(app.getString(R.string.versi_app_not_update), ShadowToast.getTextOfLatestToast());

        // An answer without a readable version lets the user on.
        Files.write(data.resolve("app_version.tsv"), "versi_code\nbaru\n".getBytes());
        assertEquals(LoginActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void loginFormRefusesEmptyFieldsAndWrongPasswords() throws Exception {
        LoginFragmentHolder form = openLoginForm();
        // A password of a single space counts as empty, so the kolom_login_kosong toast appears.
        form.login("advokat1", " ");
        assertEquals(app.getString(R.string.kolom_login_kosong), ShadowToast.getTextOfLatestToast());

        // A wrong password shows gagal_login and leaves the login flag at 0.
        form.login("advokat1", "salah");
        TestSupport.idleUntil(() -> app.getString(R.string.gagal_login).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, prefs().getInt("login", 0));

        // Sets the sipp.server system property to a local address on port 1. The test then expects
        // the progress dialog to show, then close with the gagal_parsing toast.
        System.setProperty("sipp.server", "http://127.0.0.1:1/");
        form.login("advokat1", "rahasia1");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestSupport.idleUntil(() -> app.getString(R.string.gagal_parsing).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A reply that lacks the user's fields closes the dialog and says so.
        Files.write(TestSupport.startStandInCopy().resolve("users.tsv"), "court\tusername\t_password\tuser_id\nPwk\tadvokat1\trahasia1\t101\n".getBytes());
        // Clears the recorded toasts so that the gagal_parsing toast from the attempt before
        // cannot satisfy the wait below.
        ShadowToast.reset();
        form.login("advokat1", "rahasia1");
        TestSupport.idleUntil(() -> app.getString(R.string.gagal_parsing).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPasswordWithSlashesAndSignsLogsIn() throws Exception {
        Path users = TestSupport.startStandInCopy().resolve("users.tsv");
        // Rewrites the stored password to one with /, #, ? and %, which have meaning inside a URL.
        // The address checked below carries it through Uri.encode.
        Files.write(users, new String(Files.readAllBytes(users)).replace("rahasia1", "ra/ha#sia?1%").getBytes());
        LoginFragmentHolder form = openLoginForm();
        form.login("advokat1", "ra/ha#sia?1%");
        // A successful login restarts SplashActivity and sets the login flag to 1.
        assertEquals(SplashActivity.class.getName(), next(form.activity).getComponent().getClassName());
        assertEquals(1, prefs().getInt("login", 0));
        // The address that holds the password is kept in no cache.
        String login = unnamed.ServerConfig.getApiUrl() + "login/advokat1/" + android.net.Uri.encode("ra/ha#sia?1%");
        assertNull(unnamed.RequestManager.instance.requestQueue.getCache().get(login));
    }

    @Test
    public void loginLeadsToTheUsersScreenUntilLogout() {
        LoginFragmentHolder form = openLoginForm();
        form.login("advokat1", "rahasia1");
        // Login ends by starting SplashActivity again. The certificate flag of 1 checked below
        // also comes from advokat1's login.
        Intent restart = next(form.activity);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(1, prefs().getInt("login", 0));
        assertEquals(1, prefs().getInt("akta_cerai", 0));

        // A restart goes straight to the user's screen, which shows the user's name.
        Intent userScreen = runSplash();
        assertEquals(HostActivity.class.getName(), userScreen.getComponent().getClassName());
        HostActivity host = Robolectric.buildActivity(HostActivity.class, userScreen).setup().get();
        // The subtitle arrives after a request. String.valueOf turns a still-null subtitle into
        // "null", so polling does not throw while it is unset.
        TestSupport.idleUntil(() -> "Budi Santoso".contentEquals(String.valueOf(host.getSupportActionBar().getSubtitle())));

        shadowOf(host).clickMenuItem(R.id.menu_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the confirm button's handler runs before its effects are
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Logout restarts SplashActivity and resets the login flag to 0, so the following splash
        // run leads back to LoginActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, prefs().getInt("login", 0));
        assertEquals(LoginActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
