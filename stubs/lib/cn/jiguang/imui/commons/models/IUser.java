// STAND-IN for Aurora IMUI (cn.jiguang.imui, not served by any registry this build reaches); written from the app's calls only.
package cn.jiguang.imui.commons.models;

public interface IUser {
    String getId();

    String getDisplayName();

    String getAvatarFilePath();
}
