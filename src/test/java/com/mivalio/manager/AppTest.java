package com.mivalio.manager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.mivalio.manager.service.Config;
import com.mivalio.manager.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against a fresh backend stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    private final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // A delivery still queued on the main looper when a test ends keeps the default EventBus's main-thread
        // poster marked busy once Robolectric clears the looper, so each test starts with a fresh default bus.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = BackendServer.start(0);
        Config.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        // Screens left running would go on answering app-wide EventBus events in later tests.
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        server.stop();
    }

    protected Store store() {
        return server.store();
    }

    /** Signs the seeded account with this phone in, storing the session as LoginActivity does. */
    protected JsonObject signIn(String phone) {
        JsonObject user = store().find("users", "phone", phone);
        String token = store().login(user);
        JsonObject role = user.getAsJsonArray("roles").get(0).getAsJsonObject();
        android.content.Context app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "token", token);
        SpUtils.putString(app, "phone", phone);
        SpUtils.putBoolean(app, "isLogin", true);
        SpUtils.putString(app, "role_name", role.get("role_name").getAsString());
        SpUtils.putString(app, "belong_user_id", role.get("belong_user_id").getAsString());
        SpUtils.putString(app, "belong_user", user.get("nickname").getAsString());
        return user;
    }

    protected static final String PARTNER = "13800000001";
    protected static final String MANAGER = "13800000002";
    protected static final String SALES = "13800000003";
    protected static final String BUYER = "13800000004";

    protected <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one asked for last. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return start(intent);
    }

    /** Hands the main looper what arrives from the server until cond holds (10 s at most). */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets answers that are on their way arrive, for a call whose effect shows only in the store. */
    protected void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view shows whole in its window, without scrolling. */
    protected static boolean inSight(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v != null && v.getGlobalVisibleRect(r) && r.height() == v.getHeight();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("no view " + id, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Shows a fragment in its own host, visible, as a pager page would be. */
    protected <F extends Fragment> F show(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        started.add(controller);
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        idle();
        return fragment;
    }
}
