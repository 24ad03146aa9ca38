// STAND-IN for the wheel picker (com.super_rabbit.wheel_picker, not served by any registry this build reaches); written from the app's calls only.
package com.super_rabbit.wheel_picker;

/** Supplies the wheel's values by index, between getMinIndex() and getMaxIndex(). */
public interface WheelAdapter {
    String getValue(int position);

    int getPosition(String value);

    String getTextWithMaximumLength();

    int getMaxIndex();

    int getMinIndex();
}
