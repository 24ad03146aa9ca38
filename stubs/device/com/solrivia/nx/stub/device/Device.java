package com.solrivia.nx.stub.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solrivia.nx.app.MainActivity;
import com.solrivia.nx.stub.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * STAND-IN for the device: runs the app under Robolectric (NxApp from the manifest, MainActivity as
 * a launcher would start it) against the stand-in backend, and drives it by the steps in the file
 * named by the system property "steps" (see start.sh). Not a test: run only by -Dtest=Device.
 * Steps, one a line (# starts a comment):
 *   tap TEXT_OR_ID   click the view whose text is TEXT (or whose id name is ID), or its clickable parent
 *   type ID TEXT     set the text of the field with that id name
 *   enter ID         press the keyboard's action key (search, done) in the field with that id name
 *   back             press back (on the top dialog, if one shows)
 *   wait             run the main looper and let network calls finish until the screen settles
 *   shot NAME        save the screen as a PNG under target/shots/NAME.png
 *   push, chat, inbox, notify   XMPP pushes, chat and notifications: see XmppDevice
 *   pick PATH        answer the pending picker activity (Matisse) with that file
 * After each step the texts shown on screen are printed on one line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Device {
    private static String sBaseUrl;

    private Activity mActivity;
    private String mLastToast;

    /** Starts the backend stand-in once per JVM and points the app at it (before AppCore loads). */
    public static synchronized String startBackend() throws Exception {
        if (sBaseUrl == null) {
            sBaseUrl = new Backend(Paths.get("stubs/backend/data")).start(0);
            System.setProperty("nx.base_url", sBaseUrl);
            System.setProperty("nx.chat_history_url", sBaseUrl);
        }
        return sBaseUrl;
    }

    @BeforeClass
    public static void beforeClass() throws Exception {
        startBackend();
    }

    /**
     * Forgets the app's singletons that hold the previous Application or login (the token in
     * NetworkManager): Robolectric keeps static fields from one test to the next, a new process would not.
     */
    public static void newProcess() throws Exception {
        for (String name : new String[]{"LoginManager", "RepositoryManager", "NetworkManager"}) {
            Field instance = Class.forName("com.solrivia.nx.core.manager." + name).getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field repositories = Class.forName("com.solrivia.nx.core.manager.RepositoryManager").getDeclaredField("sRepositoryMap");
        repositories.setAccessible(true);
        ((Map<?, ?>) repositories.get(null)).clear();
    }

    /** Stores the privacy policy consent, as agreeing in the popup does. */
    public static void agreePrivacyPolicy() {
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy_policy", Context.MODE_PRIVATE)
                .edit().putBoolean("agree", true).commit();
    }

    /** Starts MainActivity as the launcher does and lets the first screen settle. */
    public static ActivityController<MainActivity> launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        return controller;
    }

    /** Fills in the login screen and taps the login button. */
    public static void logIn(String account, String password) throws Exception {
        type("met_username", account);
        type("met_password", password);
        tap("btn_login");
        settle();
    }

    @Test
    public void run() throws Exception {
        mActivity = launch().get();
        System.out.println("> start");
        print();
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) return;
        for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                step(line);
            } catch (Exception | AssertionError e) {
                System.out.println("  failed: " + e);
            }
            print();
        }
    }

    private void step(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        String arg = line.substring(p[0].length()).trim();
        switch (p[0]) {
            case "tap":
                tap(arg);
                break;
            case "type":
                type(p[1], p.length > 2 ? p[2] : "");
                break;
            case "enter":
                enter(arg);
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else mActivity.onBackPressed();
                idle();
                break;
            case "wait":
                settle();
                break;
            case "shot":
                shot(arg);
                break;
            case "push":
            case "chat":
            case "inbox":
            case "notify":
                XmppDevice.step(p[0], arg);
                break;
            case "pick":
                pick(mActivity, arg);
                break;
            default:
                throw new IllegalArgumentException("unknown step");
        }
    }

    /** Clicks the view whose text or id name is the key, or its nearest clickable parent. */
    public static void tap(String key) throws Exception {
        View view = find(key);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new IllegalStateException("nothing to tap: " + key);
        if (view.isFocusableInTouchMode()) view.requestFocus();
        view.performClick();
        idle();
    }

    /** Taps each key in turn, letting the screen settle after each; returns the texts then on screen. */
    public static List<String> open(String... keys) throws Exception {
        for (String key : keys) {
            tap(key);
            settle();
        }
        return texts();
    }

    /** Sets the text of the field with that id name. */
    public static void type(String id, String text) throws Exception {
        View field = find(id);
        if (!(field instanceof TextView)) throw new IllegalStateException("no field: " + id);
        ((TextView) field).setText(text);
        idle();
    }

    /** Presses the keyboard's action key (search, done...) in the field with that id name. */
    public static void enter(String id) throws Exception {
        View field = find(id);
        if (!(field instanceof TextView)) throw new IllegalStateException("no field: " + id);
        field.requestFocus();
        ((TextView) field).onEditorAction(((TextView) field).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        idle();
    }

    /** Runs the main looper (with 100 ms of clock each round) until no HTTP call is running. */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 3; i++) {
            XmppDevice.services();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().startsWith("OkHttp http")) busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root views of all windows, bottom first (the activity, then dialogs and popups). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
        Object global = wmg.getMethod("getInstance").invoke(null);
        Field views = wmg.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) views.get(global)) if (v.isShown()) out.add(v);
        return out;
    }

    /**
     * A shown view whose id name or text is the given one. The topmost window wins, and within a
     * window later children (drawn on top, e.g. popups) before earlier ones.
     */
    public static View find(String key) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id != 0 ? findIn(roots.get(i), key, id) : null;
            if (found == null) found = findIn(roots.get(i), key, 0);
            if (found != null) return found;
        }
        return null;
    }

    private static View findIn(View v, String key, int id) {
        if (!v.isShown()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findIn(g.getChildAt(i), key, id);
                if (found != null) return found;
            }
        }
        if (id != 0 ? v.getId() == id : v instanceof TextView && key.equals(((TextView) v).getText().toString())) return v;
        return null;
    }

    /** The texts shown on screen, in view-tree order, all windows from the bottom one up. */
    public static List<String> texts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) collect(root, texts);
        return texts;
    }

    private void print() throws Exception {
        System.out.println("  screen: " + String.join(" | ", texts()));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(mLastToast)) System.out.println("  toast: " + toast);
        mLastToast = toast;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        CharSequence shown = null;
        if (v instanceof TextView) {
            shown = ((TextView) v).getText();
        } else {
            try {
                // Text views that are not TextViews, e.g. the title of QMUI's top bar.
                Object text = v.getClass().getMethod("getText").invoke(v);
                if (text instanceof CharSequence) shown = (CharSequence) text;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (shown != null && shown.toString().trim().length() > 0) texts.add(shown.toString().trim().replace('\n', ' '));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }

    /** Draws every window (dialogs centred over the activity) into target/shots/NAME.png. */
    private void shot(String name) throws Exception {
        View decor = mActivity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            int save = canvas.save();
            if (root != decor) {
                canvas.drawColor(0x66000000);
                canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        File file = new File(System.getProperty("shots", "target/shots"), name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  shot: " + file.getPath());
    }

    /** Answers the last activity started for a result (the Matisse picker) with the file. */
    public static void pick(Activity activity, String path) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        if (pending == null) throw new IllegalStateException("no picker is open");
        ArrayList<String> paths = new ArrayList<>();
        paths.add(new File(path).getAbsolutePath());
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(new File(path).getAbsoluteFile()));
        Intent data = new Intent()
                .putStringArrayListExtra("extra_result_selection_path", paths)
                .putParcelableArrayListExtra("extra_result_selection", uris);
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, data);
        settle();
    }
}
