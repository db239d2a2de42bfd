/*
 * Holds the client-wide drawing settings as static fields: a three-step mode for picking a line's
 * start and end points, the two chosen positions, flags for continuous, override and marking
 * modes, the two marking blocks and a clamped square line width. Every caller shares this one
 * copy, so a change made by one is seen by all. reset clears only the mode and both positions;
 * flags, marking blocks and width persist.
 */
package com.mx.rendalia.drawing;

import com.mx.rendalia.screen.LineReplacementHandler;

import net.minecraft.class_2248;
import net.minecraft.class_2338;

public class DrawingStateManager {

    /**
     * Says which point of the line input is awaited next; isDrawingActive treats only IDLE as
     * inactive.
     */
    public enum DrawingMode {
        IDLE,
        WAITING_START,
        WAITING_END
    }

    private static DrawingMode currentMode = DrawingMode.IDLE;
    private static class_2338 startPos = null;
    private static class_2338 endPos = null;
    /**
     * Only exposed through getMaxDrawDistance; nothing in this class checks positions against it.
     */
    private static final int MAX_DRAW_DISTANCE = 512;

    // 连续绘制模式标志
    private static boolean continuousMode = false;

    // 覆盖模式标志
    private static boolean overrideMode = false;

    // 标记模式标志
    private static boolean markingMode = false;

    // 标记模式使用的普通标记方块
    private static class_2248 normalBlock = null;

    // 标记模式使用的X标记方块
    private static class_2248 xBlock = null;

    public static DrawingMode getCurrentMode() {
        return currentMode;
    }

    public static void setCurrentMode(DrawingMode mode) {
        currentMode = mode;
    }

    /**
     * Not stored here: the block is read from LineReplacementHandler on each call.
     */
    public static class_2248 getSelectedBlock() {
        return LineReplacementHandler.getSelectedBlock();
    }

    public static class_2338 getStartPos() {
        return startPos;
    }

    public static void setStartPos(class_2338 pos) {
        startPos = pos;
    }

    public static class_2338 getEndPos() {
        return endPos;
    }

    public static void setEndPos(class_2338 pos) {
        endPos = pos;
    }

    public static int getMaxDrawDistance() {
        return MAX_DRAW_DISTANCE;
    }

    public static boolean isContinuousMode() {
        return continuousMode;
    }

    public static void setContinuousMode(boolean enabled) {
        continuousMode = enabled;
    }

    public static void toggleContinuousMode() {
        continuousMode = !continuousMode;
    }

    public static boolean isOverrideMode() {
        return overrideMode;
    }

    public static void setOverrideMode(boolean enabled) {
        overrideMode = enabled;
    }

    public static void toggleOverrideMode() {
        overrideMode = !overrideMode;
    }

    public static boolean isMarkingMode() {
        return markingMode;
    }

    public static void setMarkingMode(boolean enabled) {
        markingMode = enabled;
    }

    public static void toggleMarkingMode() {
        // Turning marking mode on forces the width back to 1; turning it off leaves the width as
        // it is.
        markingMode = !markingMode;
        if (markingMode) {
            lineWidth = 1;
        }
    }

    public static class_2248 getNormalBlock() {
        return normalBlock;
    }

    public static class_2248 getXBlock() {
        return xBlock;
    }

    public static void setMarkingBlocks(class_2248 normal, class_2248 x) {
        normalBlock = normal;
        xBlock = x;
    }

    public static void setNormalBlock(class_2248 block) {
        normalBlock = block;
    }

    public static void setXBlock(class_2248 block) {
        xBlock = block;
    }

    public static void clearMarkingBlocks() {
        normalBlock = null;
        xBlock = null;
    }

    public static void reset() {
        currentMode = DrawingMode.IDLE;
        startPos = null;
        endPos = null;
    }

    public static boolean isDrawingActive() {
        return currentMode != DrawingMode.IDLE;
    }

    /**
     * Returns translation keys, not display text; the default branch cannot be reached by the
     * three current modes.
     */
    public static String getStatusMessage() {
        switch (currentMode) {
            case IDLE:
                return "message.hzucmod.drawing.idle";
            case WAITING_START:
                return "message.hzucmod.drawing.waiting_start";
            case WAITING_END:
                return "message.hzucmod.drawing.waiting_end";
            default:
                return "message.hzucmod.drawing.unknown";
        }
    }

    /**
     * Always kept within MIN_WIDTH to MAX_WIDTH, either by setLineWidth or by marking mode setting
     * it to 1.
     */
    private static int lineWidth = 1;
    private static final int MIN_WIDTH = 1;
    private static final int MAX_WIDTH = 5;

    public static int getLineWidth() { return lineWidth; }

    public static void setLineWidth(int width) {
        // Clamps into 1 to 5, e.g. 7 becomes 5 and 0 becomes 1, so increaseWidth at 5 and
        // decreaseWidth at 1 change nothing.
        lineWidth = Math.max(MIN_WIDTH, Math.min(MAX_WIDTH, width));
    }

    public static void increaseWidth() { setLineWidth(lineWidth + 1); }
    public static void decreaseWidth() { setLineWidth(lineWidth - 1); }
    public static int getMinWidth() { return MIN_WIDTH; }
    public static int getMaxWidth() { return MAX_WIDTH; }

    /**
     * Shows the square footprint, e.g. width 3 gives "3x3".
     */
    public static String getWidthDisplay() { return lineWidth + "x" + lineWidth; }
}
