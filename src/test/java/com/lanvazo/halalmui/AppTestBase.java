package com.lanvazo.halalmui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ApiStub;
import stub.Start;

/**
 * Runs each test against the stand-in API through the same routing as the start, and does what a
 * user does: opens screens, taps, types, and reads what they show or start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static int served;
    private HttpServer canned;
    /** The canned server holds each answer until this opens. */
    CountDownLatch held = new CountDownLatch(0);

    @Before
    public void routeToTheStandIn() throws Exception {
        ApiStub.start();
        if (served == 0) served = ApiStub.port;
        ApiStub.port = served;
    }

    @After
    public void stopCanned() {
        held.countDown();
        if (canned != null) canned.stop(0);
    }

    /** Points the app's requests where nothing listens. */
    static void apiDown() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ApiStub.port = socket.getLocalPort();
        }
    }

    /** Points the app's requests at a server that answers each of them with body. */
    void apiAnswers(String body) throws IOException {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", exchange -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        canned.start();
        ApiStub.port = canned.getAddress().getPort();
    }

    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ApiStub.settle();
        return activity;
    }

    /** The next screen that the app started, from any of its contexts. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent assertOpens(Class<?> screen) {
        Intent intent = next();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void search(TextView field, String keyword) throws InterruptedException {
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ApiStub.settle();
    }

    static List<String> row(RecyclerView list, int position) {
        return Start.texts(list.getChildAt(position));
    }

    /** The first text of each row that the list shows. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(row(list, i).get(0));
        return names;
    }
}
