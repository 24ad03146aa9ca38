// STAND-IN for Aurora IMUI (cn.jiguang.imui, not served by any registry this build reaches); written from the app's calls only.
package cn.jiguang.imui.commons;

/** Loads avatars and pictures for the message list (the app passes none; this stand-in shows text only). */
public interface ImageLoader {
}
