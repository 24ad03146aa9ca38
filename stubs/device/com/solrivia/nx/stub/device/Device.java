package com.solrivia.nx.stub.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
 *   type KEY TEXT    set the text of the field whose id name (else hint) is KEY; KEY#N: the Nth such field
 *                    in screen order, #N alone: the Nth text field
 *   enter ID         press the keyboard's action key (search, done) in the field with that id name
 *   back             press back (on the top dialog, if one shows)
 *   wait             run the main looper and let network calls finish until the screen settles
 *   scroll TEXT_OR_ID  scroll the list (or scroll view) with that id name, or showing that text, to its end
 *   drag DX DY       drag a finger from the middle of the screen by DX, DY pixels (moves a map)
 *   shot NAME        save the screen as a PNG under target/shots/NAME.png
 *   push, chat, inbox, notify   XMPP pushes, chat and notifications: see XmppDevice
 *   pick PATH        answer the pending picker activity (Matisse) with that file
 * Views count as shown only on screen: not the pages of a pager beside the current one (settling draws the
 * frames that turn a pager's page). Each pending runtime-permission request is answered as a user tapping
 * "allow". After each step the texts shown on screen are printed on one line, and a new toast.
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
            case "scroll":
                scroll(arg);
                break;
            case "drag":
                drag(Integer.parseInt(p[1]), Integer.parseInt(p[2]));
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

    /**
     * Sets the text of the field whose id name (else hint) is the key; "KEY#N" takes the Nth such field in
     * screen order, "#N" the Nth text field.
     */
    public static void type(String key, String text) throws Exception {
        int at = key.lastIndexOf('#');
        List<View> fields = findAll(at < 0 ? key : key.substring(0, at));
        int n = at < 0 ? fields.size() : Integer.parseInt(key.substring(at + 1));
        View field = n >= 1 && n <= fields.size() ? fields.get(n - 1) : null;
        if (!(field instanceof TextView)) throw new IllegalStateException("no field: " + key);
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
    public static void settle() throws Exception {
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 3; i++) {
            XmppDevice.services();
            allowPermissions();
            for (View root : windows()) frame(root);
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
        allowPermissions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the views that animate a scroll (a pager turning its page) move on, as drawing a frame does. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Answers each pending runtime-permission request as a user tapping "allow": grants all, returns the result. */
    private static void allowPermissions() {
        Activity activity = MainActivity.getInstance();
        if (activity == null) return;
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult request; (request = shadow.peekNextStartedActivityForResult()) != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction()); ) {
            shadow.getNextStartedActivityForResult();
            String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(activity.getApplication()).grantPermissions(names);
            shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length])); // all PERMISSION_GRANTED
        }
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
     * A shown view whose id name or text (or hint) is the given one. The topmost window wins, and within a
     * window the last in screen order (drawn on top, e.g. popups).
     */
    public static View find(String key) throws Exception {
        List<View> found = findAll(key);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The shown views whose id name (else text or hint; "": text fields) is the key, in screen order, of the topmost window having any. */
    private static List<View> findAll(String key) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int id = key.isEmpty() ? 0 : app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = windows();
        List<View> found = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0 && found.isEmpty(); i--) {
            if (id != 0) findIn(roots.get(i), key, id, found);
            if (found.isEmpty()) findIn(roots.get(i), key, 0, found);
        }
        return found;
    }

    private static void findIn(View v, String key, int id, List<View> found) {
        if (!v.isShown()) return;
        if (id != 0 ? v.getId() == id : key.isEmpty() ? v instanceof EditText : v instanceof TextView
                && (key.equals(((TextView) v).getText().toString()) || key.equals(String.valueOf(((TextView) v).getHint())))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (onScreen(g, g.getChildAt(i))) findIn(g.getChildAt(i), key, id, found);
            }
        }
    }

    /** False for a child laid out beside its parent's shown part, as a pager's other pages are. */
    private static boolean onScreen(ViewGroup parent, View child) {
        float left = child.getX() - parent.getScrollX();
        return parent.getWidth() == 0 || child.getWidth() == 0 || (left < parent.getWidth() && left + child.getWidth() > 0);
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
        Toast latest = ShadowToast.getLatestToast();
        if (toast == null && latest != null && latest.getView() != null) { // a toast with its own view (ToastUtils)
            List<String> texts = new ArrayList<>();
            collect(latest.getView(), texts);
            toast = String.join(" ", texts);
        }
        if (toast != null && !toast.equals(mLastToast)) System.out.println("  toast: " + toast);
        mLastToast = toast;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        CharSequence shown = null;
        if (v instanceof TextView) {
            shown = ((TextView) v).getText();
            if (shown.length() == 0) shown = ((TextView) v).getHint(); // an empty field shows its hint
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
            for (int i = 0; i < g.getChildCount(); i++) {
                if (onScreen(g, g.getChildAt(i))) collect(g.getChildAt(i), texts);
            }
        }
    }

    /** Scrolls the list (or scroll view) with that id name, or the one showing that text, to its end, as swipes would. */
    private static void scroll(String key) throws Exception {
        View list = find(key);
        while (list != null && !list.canScrollVertically(1)) {
            list = list.getParent() instanceof View ? (View) list.getParent() : null;
        }
        if (list == null) throw new IllegalStateException("nothing to scroll: " + key);
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            idle();
        }
        settle();
    }

    /** A finger put down in the middle of the top window, moved by (dx, dy) pixels and lifted. */
    private static void drag(int dx, int dy) throws Exception {
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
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
    public static void pick(Activity activity, String path) throws Exception {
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
