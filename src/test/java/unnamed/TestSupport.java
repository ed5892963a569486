package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Waits for the answers that the request queue delivers on the main looper, and acts as a user does. */
public final class TestSupport {
    private static final String BUILD_SERVER = System.getProperty("sipp.server");
    private static Process copyServer;

    private TestSupport() {
    }

    /** The current year plus offset: the year that the stand-in's tables write as {Y} or {Y-n}. */
    public static int year(int offset) {
        return LocalDate.now().getYear() + offset;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /**
     * Starts another stand-in court server on a free port over a copy of stubs/data, where the
     * test may change a table, and points the app at it; returns the copy's folder.
     */
    public static Path startStandInCopy() throws IOException {
        Path data = Files.createTempDirectory("court-data");
        try (java.util.stream.Stream<Path> tables = Files.list(Paths.get("stubs/data"))) {
            for (Path table : (Iterable<Path>) tables::iterator) {
                Files.copy(table, data.resolve(table.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Process server = new ProcessBuilder("java", "stubs/CourtServer.java", "0", data.toString())
                .redirectError(new File("target/stand-in-copy.log")).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        copyServer = server;
        System.setProperty("sipp.server", line.substring(line.indexOf("http://")));
        return data;
    }

    /** Stops the copy's server and points the app at the build's stand-in again. */
    public static void stopStandInCopy() {
        if (copyServer != null) {
            copyServer.destroy();
            copyServer = null;
        }
        System.setProperty("sipp.server", BUILD_SERVER);
    }

    /** Drops the app's request queue, so that each test starts with a new queue and cache. */
    public static void resetRequests() {
        if (RequestManager.instance != null && RequestManager.instance.requestQueue != null) {
            RequestManager.instance.requestQueue.stop();
            RequestManager.instance.requestQueue.getCache().clear();
        }
        RequestManager.instance = null;
    }

    /** A pull on the list: the user's gesture calls the layout's refresh listener. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** A pull on the list, then a wait until its spinner stops. */
    public static void pullAndWait(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        pullToRefresh(layout);
        idleUntil(() -> !layout.isRefreshing());
    }

    /** Opens the year dialog of the button and picks the year; the app's pickers list 1990 to 2030. */
    public static void pickYear(View yearButton, int year) {
        yearButton.performClick();
        MonthPickerDialog picker = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        picker.pickerView.Bda.performItemClick(null, year - 1990, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the bottom bar's item of the given title, as the user does. */
    public static void tapNavItem(MainScreenActivity screen, int titleRes) {
        AHBottomNavigation bar = screen.getBottomNavigation();
        for (int i = 0; i < bar.items.size(); i++) {
            if (screen.getString(titleRes).equals(bar.items.get(i).title)) {
                ((View) bar.titles.get(i).getParent()).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
