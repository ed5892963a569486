package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    /**
     * Both listeners add to this one list, so successes and errors appear in the order they were
     * delivered.
     */
    private final List<Object> answers = new ArrayList<>();
    private HttpServer peer;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void setUp() {
        TestSupport.resetRequests();
    }

    @After
    public void tearDown() {
        if (peer != null) {
            peer.stop(0);
        }
    }

    private BaseRequest2 request(String url) {
        // The same list serves as the response listener and the error listener.
        return new BaseRequest2(url, answers::add, answers::add);
    }

    private void queue(Request<?> request) {
        RequestManager.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(request, "test");
    }

    /** A peer that counts its hits and answers /list after the given delay, cacheable for a minute. */
    private String startPeer(long delayMs) throws Exception {
        // Port 0 lets the system pick a free port.
        peer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool lets a delayed /list answer without holding up other paths.
        peer.setExecutor(Executors.newCachedThreadPool());
        peer.createContext("/", exchange -> {
            // The hit number is taken on arrival, before any delay, so each body tells which
            // server hit produced it.
            byte[] body = ("hit " + hits.incrementAndGet()).getBytes(StandardCharsets.UTF_8);
            try {
                Thread.sleep(exchange.getRequestURI().getPath().equals("/list") ? delayMs : 0);
            } catch (InterruptedException ignored) {
            }
            // max-age=60 makes each answer cacheable for a minute.
            exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        peer.start();
        return "http://127.0.0.1:" + peer.getAddress().getPort() + "/list";
    }

    @Test
    public void standInAnswerReachesTheListenerOnTheMainThread() throws Exception {
        // The second line of the table holds the version code.
        List<String> data = Files.readAllLines(Paths.get("stubs/data/app_version.tsv"));
        Thread[] deliveredOn = new Thread[1];
        queue(new BaseRequest2(ServerConfig.getBaseUrl() + "setup_example_court/app_version/mext_pn", response -> {
            deliveredOn[0] = Thread.currentThread();
            answers.add(response);
        }, answers::add));
        TestSupport.idleUntil(() -> !answers.isEmpty());
        assertEquals(Integer.parseInt(data.get(1).trim()), new JSONObject((String) answers.get(0)).getInt("versi_code"));
        // The listener must run on the main looper's thread, not on a network thread.
        assertSame(Looper.getMainLooper().getThread(), deliveredOn[0]);
    }

    @Test
    public void errorStatusAndRefusedConnectionReachTheErrorListener() {
        queue(request(ServerConfig.getBaseUrl() + "no/such/path"));
        TestSupport.idleUntil(() -> answers.size() == 1);
        // An error status reaches the error listener with the response attached.
        assertEquals(404, ((AppBaseException) answers.get(0)).networkResponse.statusCode);

        // Nothing listens on port 1, so there is no response at all.
        queue(request("http://127.0.0.1:1/refused"));
        TestSupport.idleUntil(() -> answers.size() == 2);
        assertNull(((AppBaseException) answers.get(1)).networkResponse);
    }

    @Test
    public void sameUrlIsAnsweredFromTheCacheUnlessRefreshed() throws Exception {
        String url = startPeer(0);
        queue(request(url));
        TestSupport.idleUntil(() -> answers.size() == 1);
        queue(request(url));
        TestSupport.idleUntil(() -> answers.size() == 2);
        // The second answer came from the cache: the server saw one hit, and the body still says
        // "hit 1".
        assertEquals(1, hits.get());
        assertEquals("hit 1", answers.get(1));

        // Passing the url as the third argument fetches anew, so the server sees a second hit.
        RequestManager.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(request(url), "test", url);
        TestSupport.idleUntil(() -> answers.size() == 3);
        assertEquals(2, hits.get());
        assertEquals("hit 2", answers.get(2));
    }

    @Test
    public void answersArriveInTheOrderTheyWereAskedWhetherCachedOrNot() throws Exception {
        String slow = startPeer(300);
        String cached = slow.replace("list", "count");
        // This first request fills the cache for /count with "hit 1".
        queue(request(cached));
        TestSupport.idleUntil(() -> answers.size() == 1);
        queue(request(slow));
        queue(request(cached));
        // /other answers at once, while /list waits 300 ms. Delivery still follows the asking
        // order: "hit 2", then the cached "hit 1", then "hit 3".
        queue(request(slow.replace("list", "other")));
        TestSupport.idleUntil(() -> answers.size() == 4);
        assertEquals(Arrays.asList("hit 1", "hit 2", "hit 1", "hit 3"), answers);
    }

    @Test
    public void queueTakesHigherPriorityFirstThenTheOlder() throws InterruptedException {
        // The queue has no network; the test only takes requests from pending.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File("target/unused-cache")), null);
        BaseRequest2 first = request("http://a/1");
        BaseRequest2 second = request("http://a/2");
        // The listeners can be null because these requests are never delivered.
        BaseRequest2 low = new BaseRequest2("http://a/low", null, null) {
            @Override
            public Priority getPriority() {
                return Priority.LOW;
            }
        };
        BaseRequest2 high = new BaseRequest2("http://a/high", null, null) {
            @Override
            public Priority getPriority() {
                return Priority.HIGH;
            }
        };
        // The requests are added in the order low, first, high, second. They come out as high,
        // first, second, low: priority decides first, then the order they were added.
        queue.add(low);
        queue.add(first);
        queue.add(high);
        queue.add(second);
        assertSame(high, queue.pending.take());
        assertSame(first, queue.pending.take());
        assertSame(second, queue.pending.take());
        assertSame(low, queue.pending.take());
    }

    @Test
    public void timeoutIsRetriedWithAGrowingTimeoutUntilThePolicyGivesUp() throws Exception {
        String url = startPeer(1000);
        BaseRequest2 request = request(url);
        // The initial timeout is 150 ms, with one retry and a multiplier of 1. Each retry adds
        // timeout × 1: 150, then 300, then 600. The count of 2 exceeds the one allowed, so the
        // request gives up.
        RetryPolicy policy = new RetryPolicy(150, 1, 1f);
        request.setRetryPolicy(policy);
        queue(request);
        TestSupport.idleUntil(() -> !answers.isEmpty());
        assertTrue(answers.get(0) instanceof AppBaseException);
        // The 1000 ms delay outlasts both the 150 ms and the 300 ms timeouts. Two hits are the
        // first try and the single retry.
        assertEquals(2, hits.get());
        assertEquals(2, policy.getCurrentRetryCount());
        assertEquals(600, policy.getCurrentTimeoutMs());
    }
}
