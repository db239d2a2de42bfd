/*
 * Screen that lists .led files from LEDFileLoader.getLEDFiles, sorted by lower-cased name, with
 * one button per file spread over pages sized to the window. The list is re-read and re-sorted on
 * every init. Choosing a file loads it with LEDFileLoader.loadLEDFile and checks that it has
 * pixels. The pixel grid and file name are then handed to the parent LEDPixelatorScreen, and the
 * screen switches back. On a failure the screen stays open and shows an error line. Paging
 * replaces the screen with a new instance holding the page number, and closing switches to the
 * parent.
 */
package com.mx.rendalia.client.gui;

import com.mx.rendalia.client.image.LEDFileLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * .led 文件选择界面
 * 列出 PLUC/output 中的 .led 文件，点击加载后交给 LEDPixelatorScreen 并返回
 */
public class LEDFileSelectorScreen extends class_437 {

    private final LEDPixelatorScreen parent;
    /**
     * The requested page, which init clamps if the file count has shrunk.
     */
    private final int page;

    /**
     * Refilled by init; render reads it to decide whether to show the empty-folder hint.
     */
    private List<File> files = new ArrayList<>();
    /**
     * loadFile sets this on failure and render draws it. A page switch builds a new instance,
     * which starts with no message.
     */
    private String errorMessage = null;

    private static final int BTN_W = 200;
    private static final int BTN_H = 20;
    private static final int ROW_H = 24;
    private static final int LIST_TOP = 40;

    public LEDFileSelectorScreen(LEDPixelatorScreen parent) {
        this(parent, 0);
    }

    /**
     * Private, so the only code that creates other pages is openPage.
     */
    private LEDFileSelectorScreen(LEDPixelatorScreen parent, int page) {
        super(class_2561.method_43470("📂 选择 .led 文件"));
        this.parent = parent;
        this.page = page;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int cx = this.field_22789 / 2;
        int bottomY = this.field_22790 - 30;

        // Sorting happens on a copy, so the loader's list is left as returned, and letter case
        // does not affect the order.
        files = new ArrayList<>(LEDFileLoader.getLEDFiles());
        files.sort(Comparator.comparing(f -> f.getName().toLowerCase()));

        // 每页可显示的文件数
        int perPage = Math.max(1, (bottomY - 20 - LIST_TOP) / ROW_H);
        // Ceiling division, kept at least 1 so that an empty folder still has one page; 13 files
        // at 6 per page give 3 pages.
        int pageCount = Math.max(1, (files.size() + perPage - 1) / perPage);
        // This clamps a stale page number, e.g. page 2 becomes page 0 once only 6 files remain.
        int currentPage = Math.min(page, pageCount - 1);

        // 文件按钮
        int start = currentPage * perPage;
        int end = Math.min(files.size(), start + perPage);
        for (int i = start; i < end; i++) {
            final File file = files.get(i);
            // Rows are placed relative to the page start, so every page begins at LIST_TOP.
            int by = LIST_TOP + (i - start) * ROW_H;
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470("📄 " + file.getName()),
                            button -> loadFile(file))
                    .method_46434(cx - BTN_W / 2, by, BTN_W, BTN_H).method_46431());
        }

        // 翻页按钮
        if (pageCount > 1) {
            if (currentPage > 0) {
                this.method_37063(class_4185.method_46430(
                                class_2561.method_43470("◀"),
                                button -> openPage(currentPage - 1))
                        .method_46434(cx - BTN_W / 2 - 26, bottomY, 20, BTN_H).method_46431());
            }
            if (currentPage < pageCount - 1) {
                this.method_37063(class_4185.method_46430(
                                class_2561.method_43470("▶"),
                                button -> openPage(currentPage + 1))
                        .method_46434(cx + BTN_W / 2 + 6, bottomY, 20, BTN_H).method_46431());
            }
        }

        // 返回按钮
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("❌ 返回"),
                        button -> this.method_25419())
                .method_46434(cx - 60, bottomY, 120, BTN_H).method_46431());
    }

    /**
     * 加载 .led 文件，成功则交给父界面并返回
     */
    private void loadFile(File file) {
        LEDFileLoader.LEDFileData data;
        try {
            data = LEDFileLoader.loadLEDFile(file);
        } catch (IOException e) {
            // Some IOExceptions carry no message, so the exception's toString is shown instead.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            errorMessage = "❌ " + file.getName() + ": " + msg;
            return;
        }

        // The inner length is read only after the outer length is known to be non-zero, so a grid
        // with no rows cannot throw here.
        if (data.pixelData.length == 0 || data.pixelData[0].length == 0) {
            errorMessage = "❌ " + file.getName() + ": 文件没有像素数据";
            return;
        }

        // The parent receives the data before the screen switches to it.
        parent.setLEDFileData(data.pixelData, file.getName());
        this.method_25419();
    }

    private void openPage(int newPage) {
        // When field_22787 is null, nothing happens.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(new LEDFileSelectorScreen(parent, newPage));
        }
    }

    @Override
    public void method_25419() {
        // 返回父界面
        if (this.field_22787 != null) {
            // Instead of the default close, this switches straight to the parent, so the back
            // button and any other close request both end there.
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);

        int cx = this.field_22789 / 2;

        // 标题
        context.method_27534(this.field_22793, this.field_22785, cx, 15, 0xFFFFFF);

        if (files.isEmpty()) {
            // This hint appears only when the list is empty, that is, when no file buttons were
            // created.
            context.method_25300(this.field_22793, "没有找到 .led 文件（请放入 PLUC/output 文件夹）", cx, LIST_TOP + 6, 0xAAAAAA);
        }

        // 加载失败提示
        if (errorMessage != null) {
            // The error is drawn 45 pixels above the bottom edge, just above the bottom button
            // row.
            context.method_25300(this.field_22793, errorMessage, cx, this.field_22790 - 45, 0xFF5555);
        }

        // This is called after the text is drawn.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
