/*
 * Shows a paged, clickable grid of the blocks in ALL_BLOCKS, lets the player pick one, and on
 * confirmation hands the choice to LineReplacementHandler and replaces the block under the
 * crosshair. method_25426 works out the window layout and creates five buttons. The page buttons
 * and method_25401 move currentPage, and method_25402 turns a click into an index in the full
 * list. selectedIndex and selectedBlock are the shared selection state: each path that changes the
 * page resets both, and method_25394 reads them every frame to draw the highlight, the preview box
 * and the status lines. confirmSelection publishes the choice, may edit the world and call
 * LineReplacePacket.send, then closes the screen.
 */
package com.mx.rendalia.screen;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.drawing.DrawingStateManager;
import com.mx.rendalia.networking.LineReplacePacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * 线路样式选择界面 - 支持多页显示和预览框
 *
 */
public class LineStyleSelectionScreen extends class_437 {

    // 静态方块列表
    private static final List<class_2248> ALL_BLOCKS = new ArrayList<>();

    // 选择状态
    private int selectedIndex = -1;
    /**
     * Paired with selectedIndex: either both are set, with selectedBlock equal to
     * ALL_BLOCKS.get(selectedIndex), or they hold null and -1. Every assignment in this class
     * changes the two together, so keep that pairing when adding new paths.
     */
    private class_2248 selectedBlock = null;
    /**
     * Zero-based page number; method_25394 adds one for display. The page buttons and scrolling
     * keep it within 0 to totalPages - 1.
     */
    private int currentPage = 0;

    // 分页参数
    private static final int ITEMS_PER_PAGE = 28;
    /**
     * Computed per instance from the static list, which the static block has already filled by
     * then. With the 141 entries added below: ceil(141 / 28.0) = ceil(5.04) = 6 pages, and the
     * last page holds a single item. An empty list gives 0 pages.
     */
    private int totalPages = (int) Math.ceil(ALL_BLOCKS.size() / (double) ITEMS_PER_PAGE);

    // 界面布局参数
    private static final int COLUMNS = 7;
    /**
     * COLUMNS × ROWS = 7 × 4 = 28 = ITEMS_PER_PAGE. The index math uses only COLUMNS and
     * ITEMS_PER_PAGE, so the number of rows drawn is ITEMS_PER_PAGE / COLUMNS, and these three
     * constants must change together.
     */
    private static final int ROWS = 4;
    private static final int ITEM_SIZE = 20;
    /**
     * A 20-pixel cell on a 25-pixel pitch leaves a 5-pixel gap between cells, where clicks select
     * nothing.
     */
    private static final int ITEM_SPACING = 25;
    private static final int PREVIEW_SIZE = 48;

    /**
     * These stay 0 until method_25426 runs. method_25402 and method_25394 both read
     * gridStartX/gridStartY, so the grid is only in place after that setup.
     */
    private int gridStartX;
    private int gridStartY;
    private int previewX;
    private int previewY;
    /**
     * Set in method_25426 to the top-left corner of the right-hand button column.
     */
    private int buttonsStartX;
    private int buttonsStartY;

    // 静态初始化块 - 添加所有方块到列表
    static {
        // 基础方块
        ALL_BLOCKS.add(class_2246.field_10235);
        ALL_BLOCKS.add(ModBlocks.CYAN_TERRACOTTA_SLAB);   //"terracotta_slab"

        // The order of insertion is the display order. An entry's position decides its page and
        // cell, and the "编号" line shows this index plus one, so reordering or inserting entries
        // changes the numbers players see.
        ALL_BLOCKS.add(class_2246.field_10340);
        ALL_BLOCKS.add(class_2246.field_9978);
        ALL_BLOCKS.add(class_2246.field_10143);
        ALL_BLOCKS.add(class_2246.field_10454);
        ALL_BLOCKS.add(class_2246.field_10601);
        ALL_BLOCKS.add(ModBlocks.CYAN_TERRACOTTA_SLAB); //"cyan_terracotta_slab"

        // 道路方块 / RB2线路方块
        ALL_BLOCKS.add(ModBlocks.ROAD_BLOCK1);
        ALL_BLOCKS.add(ModBlocks.ROAD_BLOCK2);
        ALL_BLOCKS.add(ModBlocks.TE_STOP_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);



        // TE线路方块 - 白色
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK);          // 标准线路
        ALL_BLOCKS.add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK);        // X型
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK); // 直角
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK); // 单格
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);   // 双线
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);       // X双
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_BLOCK);     // X双+
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK); // 双单
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);        // 中粗
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_BLOCK);      // 中粗+
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK);      // 中细

        // TE线路方块 - 黄色
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK);        // 标准线路
        ALL_BLOCKS.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK);      // X型
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK); // 直角
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK); // 单格
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);   // 双线
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);       // X双
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_BLOCK);     // X双+
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK); // 双单
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);        // 中粗
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_BLOCK);      // 中粗+
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK);      // 中细

        // TE线路方块 - 白黄复合
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK);   // 白黄双
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);     // 白黄直角
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);    // 黄白直角
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK);                // 白黄
        ALL_BLOCKS.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK);              // 白黄X

        // TE半砖线路方块 - 白色
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_LINE_OLD1_SLAB);          // 标准线路
        ALL_BLOCKS.add(ModBlocks.TE_X_WHITE_LINE_OLD1_SLAB);        // X型
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB); // 直角
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB); // 单格
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);   // 双线
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);       // X双
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB);     // X双+
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB); // 双单
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB);        // 中粗
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB);      // 中粗+
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB);      // 中细

        // TE半砖线路方块 - 黄色
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_LINE_OLD1_SLAB);        // 标准线路
        ALL_BLOCKS.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_SLAB);      // X型
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB); // 直角
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB); // 单格
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);   // 双线
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);       // X双
        ALL_BLOCKS.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB);     // X双+
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB); // 双单
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB);        // 中粗
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB);      // 中粗+
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB);      // 中细

        // TE半砖线路方块 - 白黄复合
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB);   // 白黄双
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB);     // 白黄直角
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);    // 黄白直角
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_SLAB);                // 白黄
        ALL_BLOCKS.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_SLAB);              // 白黄X

        // ST线路方块 - 白色标准
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_LINE_OLD1);             // ST白色线路
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_LINE_OLD1);          // ST X型
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1);          // ST 直角
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1);           // ST 单格
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1);
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1);
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1);          // ST 中粗白
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1);          // ST 中粗白+
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1);          // ST 中细白
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1);          // ST 中细白 X
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1);          // ST 中细白 X+
        
        

        // ST线路方块 - 黄色标准
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_LINE_OLD1);           // ST黄色线路
        ALL_BLOCKS.add(ModBlocks.ST_X_YELLOW_LINE_OLD1);         // ST X型
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1);         // ST 直角
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1);        // ST 单格
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1);
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1);
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1);          // ST 中粗黄
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1);          // ST 中粗黄+
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1);          // ST 中细黄
        ALL_BLOCKS.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1);          // ST 中细黄 X
        ALL_BLOCKS.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1);          // ST 中细黄 X+

        // ST线路方块 - 白黄复合  
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1);              // 白黄
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1);            // 白黄X
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1);  // 白黄双
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1);  // 白黄直角
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1);  // 黄白直角

        // ST半砖线路方块 - 白色
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_LINE_OLD1_SLAB);             // ST白色线路
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_LINE_OLD1_SLAB);          // ST X型
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);          // ST 直角
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1_SLAB);           // ST 单格
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB);          // ST 中粗白
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB);          // ST 中粗白+
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB);          // ST 中细白
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB);          // ST 中细白 X
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB);          // ST 中细白 X+

        // ST半砖线路方块 - 黄色
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_LINE_OLD1_SLAB);           // ST黄色线路
        ALL_BLOCKS.add(ModBlocks.ST_X_YELLOW_LINE_OLD1_SLAB);         // ST X型
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB);         // ST 直角
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB);        // ST 单格
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB);          // ST 中粗黄 
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB);          // ST 中粗黄+
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB);          // ST 中细黄
        ALL_BLOCKS.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB);          // ST 中细黄 X
        ALL_BLOCKS.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB);          // ST 中细黄 X+


        // ST半砖线路方块 - 白黄复合
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1_SLAB);              // 白黄
        ALL_BLOCKS.add(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1_SLAB);            // 白黄X
        ALL_BLOCKS.add(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB);  // 白黄双
        ALL_BLOCKS.add(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB);    // 白黄直角
        // Last entry, at index 140 of 141. It falls on page 140 / 28 = 5 (shown as page 6) at row
        // 0, column 0.
        ALL_BLOCKS.add(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);  // 黄白直角

    }

    /**
     * Sets only the title from a translation key. Layout fields are filled later by method_25426.
     */
    public LineStyleSelectionScreen() {
        super(class_2561.method_43471("gui.hzucmod.line_selection.title"));
    }

    @Override
    protected void method_25426() {
        // The super call runs first, and the buttons are created after it.
        super.method_25426();

        // 设置窗口大小
        int windowWidth = 450;
        // The same 450 × 280 size is hard-coded again in method_25394. Both places must agree, or
        // clicks and buttons will not line up with the drawn grid.
        int windowHeight = 280;

        // 计算居中位置
        int x = (this.field_22789 - windowWidth) / 2;
        // Integer centring. For example, a screen 854 wide gives x = (854 - 450) / 2 = 202. An odd
        // leftover pixel is dropped.
        int y = (this.field_22790 - windowHeight) / 2;

        // 设置网格起始位置（左侧）
        this.gridStartX = x + 20;
        // With 7 columns and 4 rows the grid covers x+20 to x+190 and y+50 to y+145, which stays
        // clear of the preview box that starts at x+315.
        this.gridStartY = y + 50;

        // 设置按钮起始位置
        this.buttonsStartX = x + windowWidth - 110;
        // The button column starts at x+340, 10 pixels below the preview box, which ends at y+160.
        this.buttonsStartY = y + 170;

        // 创建按钮
        int buttonWidth = 100;
        int buttonHeight = 20;
        // The 25-pixel step places clear at y+170, confirm at y+195 and cancel at y+220.
        int buttonSpacing = 25;

        // 导航按钮
        class_4185 prevButton = class_4185.method_46430(
                        class_2561.method_43470("← 上一页"),
                        button -> {
                            // The guard stops at page 0. The selection is dropped on each page
                            // change because selectedIndex is a global index and would otherwise
                            // point at a cell that is not shown.
                            if (this.currentPage > 0) {
                                this.currentPage--;
                                this.selectedIndex = -1;
                                this.selectedBlock = null;
                            }
                        })
                .method_46434(this.gridStartX, y + windowHeight - 35, 60, buttonHeight)
                .method_46431();
        this.method_37063(prevButton);

        class_4185 nextButton = class_4185.method_46430(
                        class_2561.method_43470("下一页 →"),
                        button -> {
                            // The upper guard. With an empty list totalPages is 0, so 0 < -1 fails
                            // and the page stays at 0.
                            if (this.currentPage < this.totalPages - 1) {
                                this.currentPage++;
                                this.selectedIndex = -1;
                                this.selectedBlock = null;
                            }
                        })
                .method_46434(this.gridStartX + 70, y + windowHeight - 35, 60, buttonHeight)
                .method_46431();
        this.method_37063(nextButton);

        // 清除按钮
        class_4185 clearButton = class_4185.method_46430(
                        class_2561.method_43471("gui.hzucmod.line_selection.clear"),
                        button -> {
                            // Clearing resets both the local selection and LineReplacementHandler,
                            // but it leaves the screen open, unlike confirm and cancel.
                            this.selectedIndex = -1;
                            this.selectedBlock = null;
                            LineReplacementHandler.setSelectedBlock(null);
                            // Both the client reference and the player are checked before the chat
                            // message is sent, because either can be null.
                            if (field_22787 != null && field_22787.field_1724 != null) {
                                field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.selection_cleared"), false);
                            }
                        })
                .method_46434(this.buttonsStartX, this.buttonsStartY, buttonWidth, buttonHeight)
                .method_46431();
        this.method_37063(clearButton);

        // 确认按钮
        class_4185 confirmButton = class_4185.method_46430(
                        class_2561.method_43471("gui.hzucmod.line_selection.confirm"),
                        button -> confirmSelection())
                .method_46434(this.buttonsStartX, this.buttonsStartY + buttonSpacing, buttonWidth, buttonHeight)
                .method_46431();
        this.method_37063(confirmButton);

        // 取消按钮
        class_4185 cancelButton = class_4185.method_46430(
                        class_2561.method_43471("gui.hzucmod.line_selection.cancel"),
                        button -> this.method_25419())
                .method_46434(this.buttonsStartX, this.buttonsStartY + buttonSpacing * 2, buttonWidth, buttonHeight)
                .method_46431();
        // Cancel only closes the screen. It does not call LineReplacementHandler, so any block
        // chosen in an earlier confirm stays in effect.
        this.method_37063(cancelButton);
    }

    /**
     * Scroll paging. A positive amount goes back one page and a negative amount goes forward, and
     * an amount of 0 changes nothing. Each successful move clears the selection, just as the page
     * buttons do.
     */
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        // Safety check
        if (ALL_BLOCKS.isEmpty()) {
            // With no blocks there are 0 pages, so there is nothing to page through. The event is
            // still reported as handled.
            return true;
        }
        if (amount > 0 && this.currentPage > 0) {
            this.currentPage--;
            this.selectedIndex = -1;
            this.selectedBlock = null;
        } else if (amount < 0 && this.currentPage < this.totalPages - 1) {
            this.currentPage++;
            this.selectedIndex = -1;
            this.selectedBlock = null;
        }
        // Returns true in every case, including when already at the first or last page.
        return true;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // 检查是否点击在方块网格上
        int startIndex = this.currentPage * ITEMS_PER_PAGE;
        // Clamped for the last page. On page 5, startIndex is 140 and endIndex is min(168, 141) =
        // 141, so only one cell is tested.
        int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, ALL_BLOCKS.size());

        for (int i = startIndex; i < endIndex; i++) {
            int pageIndex = i - startIndex;
            int row = pageIndex / COLUMNS;
            // For example, pageIndex 10 gives row 10 / 7 = 1 and column 10 % 7 = 3, so the cell's
            // top-left is (gridStartX + 75, gridStartY + 25).
            int col = pageIndex % COLUMNS;

            int itemX = this.gridStartX + col * ITEM_SPACING;
            int itemY = this.gridStartY + row * ITEM_SPACING;

            // Both bounds are inclusive, so each cell answers to a 21 × 21 pixel area. This test
            // must match the hover test in method_25394.
            if (mouseX >= itemX && mouseX <= itemX + ITEM_SIZE &&
                    mouseY >= itemY && mouseY <= itemY + ITEM_SIZE) {
                // Stores the global list index i, not the position on the page, because
                // method_25394 and the "编号" line compare against and display global indices.
                this.selectedIndex = i;
                this.selectedBlock = ALL_BLOCKS.get(i);
                return true;
            }
        }

        // Clicks that miss every cell go to the superclass, which is how the buttons receive their
        // clicks. The grid is tested first, so a cell would win over any button that overlapped
        // it.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // 设置窗口大小和位置
        int windowWidth = 450;
        int windowHeight = 280;
        int x = (this.field_22789 - windowWidth) / 2;
        // The window origin is recomputed each frame from the current field_22789 and field_22790,
        // using the same formula as method_25426.
        int y = (this.field_22790 - windowHeight) / 2;

        // 绘制窗口背景
        context.method_25294(x, y, x + windowWidth, y + windowHeight, 0xCC000000);
        // A translucent black fill (alpha 0xCC) with a white frame around the whole window.
        context.method_49601(x, y, windowWidth, windowHeight, 0xFFFFFFFF);

        // 绘制标题
        context.method_27534(this.field_22793, this.field_22785,
                this.field_22789 / 2, y + 15, 0xFFFFFF);

        // 绘制页码信息
        String pageInfo = "第 " + (this.currentPage + 1) + " 页 / 共 " + this.totalPages + " 页";
        // For example, "第 1 页 / 共 6 页". With an empty list it reads 共 0 页.
        context.method_25300(this.field_22793, pageInfo, this.field_22789 / 2, y + 30, 0xFFFF00);

        // 绘制方块网格
        int startIndex = this.currentPage * ITEMS_PER_PAGE;
        // The same page slice as method_25402, so the drawn cells and the clickable cells always
        // match.
        int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, ALL_BLOCKS.size());

        for (int i = startIndex; i < endIndex; i++) {
            int pageIndex = i - startIndex;
            int row = pageIndex / COLUMNS;
            int col = pageIndex % COLUMNS;

            int itemX = this.gridStartX + col * ITEM_SPACING;
            int itemY = this.gridStartY + row * ITEM_SPACING;

            class_2248 block = ALL_BLOCKS.get(i);

            // 绘制方块图标 - 使用简单的物品渲染
            try {
                // Each block is drawn through a class_1799 built from it. If method_7960 reports
                // true, a grey box with "?" is drawn instead, and an exception draws a dark red
                // box with "!". Either way one bad entry does not stop the rest of the grid from
                // drawing.
                class_1799 stack = new class_1799(block);
                if (!stack.method_7960()) {
                    context.method_51427(stack, itemX, itemY);
                } else {
                    // 备选方案：如果物品为空，绘制一个简单的方块
                    context.method_25294(itemX, itemY, itemX + ITEM_SIZE, itemY + ITEM_SIZE, 0xFF555555);
                    context.method_25300(this.field_22793, "?",
                            itemX + ITEM_SIZE/2, itemY + ITEM_SIZE/2 - 4, 0xFFFFFF);
                }
            } catch (Exception e) {
                // 出错时绘制错误图标
                context.method_25294(itemX, itemY, itemX + ITEM_SIZE, itemY + ITEM_SIZE, 0xFFAA0000);
                // The glyph is placed at the cell centre horizontally and 4 pixels above centre
                // vertically, as in the "?" case.
                context.method_25300(this.field_22793, "!",
                        itemX + ITEM_SIZE/2, itemY + ITEM_SIZE/2 - 4, 0xFFFFFF);
            }

            // 绘制选择框
            if (i == this.selectedIndex) {
                // A yellow frame 2 pixels outside the cell, 24 × 24 in size. It appears only while
                // the selected index is on the current page.
                context.method_49601(itemX - 2, itemY - 2, ITEM_SIZE + 4, ITEM_SIZE + 4, 0xFFFFFF00);
            }

            // 检查鼠标悬停
            if (mouseX >= itemX && mouseX <= itemX + ITEM_SIZE &&
                    mouseY >= itemY && mouseY <= itemY + ITEM_SIZE) {
                // 显示方块名称
                class_2561 blockName = class_2561.method_43471(block.method_9539());
                // The hover name uses the block's translation key from method_9539 and is drawn at
                // the mouse position inside the loop, with the same inclusive bounds as the click
                // test.
                context.method_51438(this.field_22793, blockName, mouseX, mouseY);
            }
        }

        // 绘制预览框（右侧）
        int previewBoxWidth = 120;
        int previewBoxHeight = 120;
        // x + 450 - 120 - 15 puts the 120 × 120 box at x+315, leaving a 15-pixel right margin.
        int previewBoxX = x + windowWidth - previewBoxWidth - 15;
        int previewBoxY = y + 40;

        // 预览框背景和边框
        context.method_25294(previewBoxX, previewBoxY, previewBoxX + previewBoxWidth, previewBoxY + previewBoxHeight, 0xAA222222);
        // The box is drawn every frame. Only its contents depend on whether a block is selected.
        context.method_49601(previewBoxX, previewBoxY, previewBoxWidth, previewBoxHeight, 0xFFFFFFFF);

        // 预览标题
        context.method_27534(this.field_22793,
                class_2561.method_43471("gui.hzucmod.line_selection.preview"),
                previewBoxX + previewBoxWidth / 2, previewBoxY - 15, 0xFFFFFF);

        // The preview is drawn only when there is a selection. Otherwise a grey hint is centred in
        // the box.
        if (this.selectedBlock != null) {
            // 渲染方块预览
            class_1799 enlargedStack = new class_1799(this.selectedBlock);
            context.method_51448().method_22903();
            context.method_51448().method_46416(previewBoxX + previewBoxWidth / 2,
                    previewBoxY + previewBoxHeight / 2 - 10, 0);
            // The origin is moved to 10 pixels above the box centre and scaled 3×. Drawing the
            // item at (-8, -8) then centres a 16-pixel icon, which appears 48 pixels across.
            context.method_51448().method_22905(3.0f, 3.0f, 1.0f);
            context.method_51427(enlargedStack, -8, -8);
            // This closes the transform opened above, so the name and later drawing are not
            // scaled.
            context.method_51448().method_22909();

            // 绘制方块名称在预览框底部，确保不超出边框
            class_2561 blockName = class_2561.method_43471(selectedBlock.method_9539());
            // The name sits 20 pixels above the bottom of the box, below the enlarged icon.
            int textY = previewBoxY + previewBoxHeight - 20;

            // 计算文本宽度，文本太宽时截断显示
            int maxTextWidth = previewBoxWidth - 10;
            if (this.field_22793.method_27525(blockName) > maxTextWidth) {
                // Names wider than 110 pixels are cut to at most 100 pixels and then get "...".
                // This leaves about 10 pixels for the ellipsis, so the text stays inside the
                // 120-pixel box.
                String shortenedName = this.field_22793.method_27523(blockName.getString(), maxTextWidth - 10) + "...";
                context.method_27534(this.field_22793,
                        class_2561.method_43470(shortenedName),
                        previewBoxX + previewBoxWidth / 2, textY, 0xFFFFFF);
            } else {
                context.method_27534(this.field_22793, blockName,
                        previewBoxX + previewBoxWidth / 2, textY, 0xFFFFFF);
            }
        } else {
            // 未选择方块时的提示
            context.method_27534(this.field_22793,
                    class_2561.method_43471("gui.hzucmod.line_selection.no_preview"),
                    previewBoxX + previewBoxWidth / 2, previewBoxY + previewBoxHeight / 2 - 5, 0xAAAAAA);
        }

        // 绘制已选择的方块信息（底部）
        if (this.selectedBlock != null) {
            context.method_27535(this.field_22793,
                    class_2561.method_43471("gui.hzucmod.line_selection.selected"),
                    this.gridStartX, y + windowHeight - 55, 0x00FF00);

            // Shows the global position. For example, the first block on page 2 has selectedIndex
            // 28 and reads "编号: 29 / 141".
            context.method_27535(this.field_22793,
                    class_2561.method_43470("编号: " + (this.selectedIndex + 1) + " / " + ALL_BLOCKS.size()),
                    this.gridStartX, y + windowHeight - 45, 0xFFFF00);
        } else {
            context.method_27535(this.field_22793,
                    class_2561.method_43471("gui.hzucmod.line_selection.no_selection"),
                    this.gridStartX, y + windowHeight - 55, 0xFF5555);
        }

        // 绘制滚轮提示
        context.method_27535(this.field_22793,
                class_2561.method_43471("gui.hzucmod.line_selection.scroll_hint"),
                this.gridStartX, y + windowHeight - 25, 0xAAAAAA);

        // The superclass draws last, so the buttons appear on top of the window background drawn
        // above.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * 确认选择的方块并替换当前准心指向的方块
     */
    private void confirmSelection() {
        // A null selection goes to the branch at the end, which clears the handler instead of
        // applying anything.
        if (this.selectedBlock != null) {
            // 首先设置选择的方块
            LineReplacementHandler.setSelectedBlock(this.selectedBlock);

            // 立即替换当前准心指向的方块
            if (field_22787 != null && field_22787.field_1687 != null && field_22787.field_1724 != null) {
                // Reads the crosshair target. Only the class_3965 case with type field_1332 below
                // leads to a world edit.
                class_239 hitResult = field_22787.field_1765;

                if (hitResult instanceof class_3965 blockHit && blockHit.method_17783() == class_239.class_240.field_1332) {
                    class_2338 pos = blockHit.method_17777();

                    // 获取当前方块状态
                    class_2680 currentState = field_22787.field_1687.method_8320(pos);
                    // The new state starts from the block's default state. Only the one property
                    // copied below is carried over from the old block.
                    class_2680 newState = selectedBlock.method_9564();

                    // 如果两个方块都有 FACING 属性，保留朝向
                    if (currentState.method_28498(class_2741.field_12481) &&
                            newState.method_28498(class_2741.field_12481)) {
                        // The value is copied only when both states have the property, because
                        // setting it on a state without it would fail.
                        newState = newState.method_11657(class_2741.field_12481,
                                currentState.method_11654(class_2741.field_12481));
                    }

                    // 替换方块（客户端先显示，服务端世界随后替换）
                    field_22787.field_1687.method_8501(pos, newState);
                    // The client world is changed first so the result shows at once, and
                    // LineReplacePacket.send is then called with the same position.
                    LineReplacePacket.send(pos);

                    // 发送确认消息
                    field_22787.field_1724.method_7353(class_2561.method_43470("已替换为: ")
                                    .method_10852(class_2561.method_43471(selectedBlock.method_9539()))
                                    .method_27692(class_124.field_1060),
                            false);
                } else {
                    // 如果没有指向方块，发送选择确认消息
                    if (field_22787.field_1724 != null) {
                        // If nothing is targeted, the choice is only stored in
                        // LineReplacementHandler and reported back with the block's translated
                        // name.
                        field_22787.field_1724.method_7353(
                                class_2561.method_43469("message.hzucmod.block_selected",
                                        class_2561.method_43471(selectedBlock.method_9539())),
                                false);
                    }
                }
            }

            // 如果在绘制模式，继续等待起点
            if (DrawingStateManager.isDrawingActive()) {
                // When drawing is active, the mode is reset to WAITING_START so the next click is
                // taken as the start point for the newly chosen block.
                DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_START);
                if (field_22787 != null && field_22787.field_1724 != null) {
                    field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.drawing.click_start"), false);
                }
            }
        } else {
            // Confirming with no selection behaves like the clear button, except that the message
            // is different and the screen closes.
            LineReplacementHandler.setSelectedBlock(null);
            if (field_22787 != null && field_22787.field_1724 != null) {
                field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.selection_cancelled"), false);
            }
        }

        // Both branches end here, so confirm always closes the screen, whether or not a block was
        // replaced.
        this.method_25419();
    }

    /**
     * Always returns false, whatever the screen's state.
     */
    public boolean method_25421() {
        return false;
    }
}
