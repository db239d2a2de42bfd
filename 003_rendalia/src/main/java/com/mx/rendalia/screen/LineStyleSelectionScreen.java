package com.mx.rendalia.screen;

import com.mx.rendalia.block.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class LineStyleSelectionScreen extends class_437 {

    // 可供选择的方块列表
    private static final List<class_2248> ALL_BLOCKS = new ArrayList<>();

    static {
        ALL_BLOCKS.add(ModBlocks.ROAD_BLOCK1);
        ALL_BLOCKS.add(ModBlocks.ROAD_BLOCK2);
        ALL_BLOCKS.add(ModBlocks.TE_STOP_BLOCK);
        ALL_BLOCKS.add(ModBlocks.CYAN_TERRACOTTA_SLAB);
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
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_X_WHITE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB);
        ALL_BLOCKS.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK);
        ALL_BLOCKS.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK);

    }

    private int selectedIndex = -1;
    private class_2248 selectedBlock = null;

    // 分页相关
    private int currentPage = 0;
    private static final int ITEMS_PER_PAGE = 28; // 每页显示28个方块（7列 × 4行）
    private int totalPages = (int) Math.ceil((double) ALL_BLOCKS.size() / ITEMS_PER_PAGE);

    // 网格布局参数
    private static final int COLUMNS = 7;
    private static final int ROWS = 4;
    private static final int ITEM_SIZE = 20;
    private static final int ITEM_SPACING = 25;

    // 预览区域
    private static final int PREVIEW_SIZE = 48;
    private int gridStartX;
    private int gridStartY;
    private int previewX;
    private int previewY;
    private int buttonsStartX;
    private int buttonsStartY;

    /**
     * 滚轮事件 - 切换页面
     */
    public boolean method_25401(double mouseX, double mouseY, double delta) {
        if (ALL_BLOCKS.isEmpty()) {
            return true; // 不需要翻页
        }

        if (delta > 0 && currentPage > 0) {
            // 向上滚动 - 上一页
            currentPage--;
            selectedIndex = -1;
            selectedBlock = null;
        } else if (delta < 0 && currentPage < totalPages - 1) {
            // 向下滚动 - 下一页
            currentPage++;
            selectedIndex = -1;
            selectedBlock = null;
        }
        return true;
    }

    public LineStyleSelectionScreen() {
        super(class_2561.method_43471("gui.hzucmod.line_selection.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // 窗口配置
        int windowWidth = 450;
        int windowHeight = 280;
        int x = (this.field_22789 - windowWidth) / 2;
        int y = (this.field_22790 - windowHeight) / 2;

        // 计算布局
        gridStartX = x + 20;
        gridStartY = y + 50;
        buttonsStartX = x + windowWidth - 110;
        buttonsStartY = y + 170;

        // 按钮配置
        int buttonWidth = 100;
        int buttonHeight = 20;
        int buttonSpacing = 25;

        // 上一页按钮
        class_4185 prevButton = class_4185.method_46430(class_2561.method_43470("\u2190 \u4e0a\u4e00\u9875"), button -> {
            if (currentPage > 0) {
                currentPage--;
                selectedIndex = -1;
                selectedBlock = null;
            }
        }).method_46434(gridStartX, y + windowHeight - 35, 60, buttonHeight).method_46431();
        this.method_37063(prevButton);

        // 下一页按钮
        class_4185 nextButton = class_4185.method_46430(class_2561.method_43470("\u4e0b\u4e00\u9875 \u2192"), button -> {
            if (currentPage < totalPages - 1) {
                currentPage++;
                selectedIndex = -1;
                selectedBlock = null;
            }
        }).method_46434(gridStartX + 70, y + windowHeight - 35, 60, buttonHeight).method_46431();
        this.method_37063(nextButton);

        // 清除选择按钮
        class_4185 clearButton = class_4185.method_46430(class_2561.method_43471("gui.hzucmod.line_selection.clear"), button -> {
            selectedIndex = -1;
            selectedBlock = null;
            LineReplacementHandler.setSelectedBlock(null);
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.selection_cleared"), false);
            }
        }).method_46434(buttonsStartX, buttonsStartY, buttonWidth, buttonHeight).method_46431();
        this.method_37063(clearButton);

        // 确认按钮
        class_4185 confirmButton = class_4185.method_46430(class_2561.method_43471("gui.hzucmod.line_selection.confirm"), button -> {
            this.confirmSelection();
        }).method_46434(buttonsStartX, buttonsStartY + buttonSpacing, buttonWidth, buttonHeight).method_46431();
        this.method_37063(confirmButton);

        // 取消按钮
        class_4185 cancelButton = class_4185.method_46430(class_2561.method_43471("gui.hzucmod.line_selection.cancel"), button -> {
            this.method_25419();
        }).method_46434(buttonsStartX, buttonsStartY + buttonSpacing * 2, buttonWidth, buttonHeight).method_46431();
        this.method_37063(cancelButton);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // 计算当前页显示的方块范围
        int startIndex = currentPage * ITEMS_PER_PAGE;
        int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, ALL_BLOCKS.size());

        // 检查点击是否在当前页的物品内
        for (int i = startIndex; i < endIndex; i++) {
            int pageIndex = i - startIndex;
            int row = pageIndex / COLUMNS;
            int col = pageIndex % COLUMNS;
            int itemX = gridStartX + col * ITEM_SPACING;
            int itemY = gridStartY + row * ITEM_SPACING;

            if (mouseX >= itemX && mouseX <= itemX + ITEM_SIZE &&
                    mouseY >= itemY && mouseY <= itemY + ITEM_SIZE) {
                selectedIndex = i;
                selectedBlock = ALL_BLOCKS.get(i);
                return true;
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // 窗口配置
        int windowWidth = 450;
        int windowHeight = 280;
        int x = (this.field_22789 - windowWidth) / 2;
        int y = (this.field_22790 - windowHeight) / 2;

        // 绘制半透明对话框背景
        context.method_25294(x, y, x + windowWidth, y + windowHeight, 0xCC000000);
        context.method_49601(x, y, windowWidth, windowHeight, 0xFFFFFFFF);

        // 绘制标题
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, y + 15, 0xFFFFFF);

        // 绘制分页信息
        String pageInfo = "\u7b2c " + (currentPage + 1) + " \u9875 / \u5171 " + totalPages + " \u9875";
        context.method_25300(this.field_22793, pageInfo,
                this.field_22789 / 2, y + 30, 0xFFFF00);

        // 计算当前页显示的方块范围
        int startIndex = currentPage * ITEMS_PER_PAGE;
        int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, ALL_BLOCKS.size());

        // 绘制方块网格
        for (int i = startIndex; i < endIndex; i++) {
            int pageIndex = i - startIndex;
            int row = pageIndex / COLUMNS;
            int col = pageIndex % COLUMNS;
            int itemX = gridStartX + col * ITEM_SPACING;
            int itemY = gridStartY + row * ITEM_SPACING;

            class_2248 block = ALL_BLOCKS.get(i);

            // 绘制物品
            class_1799 stack = new class_1799(block);
            context.method_51427(stack, itemX, itemY);

            // 如果是选中的方块，用边框高亮
            if (i == selectedIndex) {
                context.method_49601(itemX - 2, itemY - 2, ITEM_SIZE + 4, ITEM_SIZE + 4, 0xFFFFFF00);
            }

            // 鼠标悬停时显示方块名称
            if (mouseX >= itemX && mouseX <= itemX + ITEM_SIZE &&
                    mouseY >= itemY && mouseY <= itemY + ITEM_SIZE) {
                context.method_51438(this.field_22793, class_2561.method_43470(block.method_9518().getString()), mouseX, mouseY);
            }
        }

        // 绘制预览区域 - 使用独立的预览框
        int previewBoxWidth = 120;
        int previewBoxHeight = 120;
        int previewBoxX = x + windowWidth - previewBoxWidth - 15;
        int previewBoxY = y + 40;

        // 绘制预览框背景和边框
        context.method_25294(previewBoxX, previewBoxY,
                previewBoxX + previewBoxWidth, previewBoxY + previewBoxHeight, 0xAA222222);
        context.method_49601(previewBoxX, previewBoxY, previewBoxWidth, previewBoxHeight, 0xFFFFFFFF);

        // 预览标题
        context.method_27534(this.field_22793,
                class_2561.method_43471("gui.hzucmod.line_selection.preview"),
                previewBoxX + previewBoxWidth / 2, previewBoxY - 15, 0xFFFFFF);

        // 渲染预览方块 - 放大渲染
        if (selectedBlock != null) {
            class_1799 enlargedStack = new class_1799(selectedBlock);
            int enlargedSize = 64;

            // 方块位置 - 预览框中心略偏上
            int blockY = previewBoxY + previewBoxHeight / 2 - 10;

            // 使用放大矩阵渲染方块
            context.method_51448().method_22903();
            context.method_51448().method_46416(previewBoxX + previewBoxWidth / 2, blockY, 0.0f);
            context.method_51448().method_22905(3.0f, 3.0f, 1.0f); // 放大3倍
            // 偏移半个物品尺寸，使方块以中心点对齐
            context.method_51427(enlargedStack, -8, -8);
            context.method_51448().method_22909();

            // 在方块下方显示物品名称 - 放在框内底部，留出边距
            String blockName = selectedBlock.method_9518().getString();
            int textY = previewBoxY + previewBoxHeight - 20; // 距离底部20像素

            // 绘制物品名称，过长时截断并加省略号
            int maxTextWidth = previewBoxWidth - 10;
            if (this.field_22793.method_1727(blockName) > maxTextWidth) {
                String shortenedName = this.field_22793.method_27523(blockName, maxTextWidth - 10) + "...";
                context.method_27534(this.field_22793, class_2561.method_43470(shortenedName),
                        previewBoxX + previewBoxWidth / 2, textY, 0xFFFFFF);
            } else {
                context.method_27534(this.field_22793, class_2561.method_43470(blockName),
                        previewBoxX + previewBoxWidth / 2, textY, 0xFFFFFF);
            }
        } else {
            // 没有选中方块时显示提示
            context.method_27534(this.field_22793,
                    class_2561.method_43471("gui.hzucmod.line_selection.no_preview"),
                    previewBoxX + previewBoxWidth / 2,
                    previewBoxY + previewBoxHeight / 2 - 5, 0xAAAAAA);
        }

        // 显示选中的方块信息（放在底部左侧）
        if (selectedBlock != null) {
            context.method_27535(this.field_22793,
                    class_2561.method_43471("gui.hzucmod.line_selection.selected"),
                    gridStartX, y + windowHeight - 55, 0x00FF00);
            context.method_27535(this.field_22793,
                    class_2561.method_43470("\u7f16\u53f7: " + (selectedIndex + 1) + " / " + ALL_BLOCKS.size()),
                    gridStartX, y + windowHeight - 45, 0xFFFF00);
        } else {
            context.method_27535(this.field_22793,
                    class_2561.method_43471("gui.hzucmod.line_selection.no_selection"),
                    gridStartX, y + windowHeight - 55, 0xFF5555);
        }

        // 绘制提示信息
        context.method_27535(this.field_22793,
                class_2561.method_43471("gui.hzucmod.line_selection.scroll_hint"),
                gridStartX, y + windowHeight - 25, 0xAAAAAA);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * 确认选择的方块
     */
    private void confirmSelection() {
        if (selectedBlock != null) {
            // 保存选择到替换处理器
            LineReplacementHandler.setSelectedBlock(selectedBlock);

            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_7353(class_2561.method_43469(
                        "message.hzucmod.block_selected", selectedBlock.method_9518()), false);
            }
        } else {
            // 清除选择
            LineReplacementHandler.setSelectedBlock(null);

            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_7353(class_2561.method_43471(
                        "message.hzucmod.selection_cancelled"), false);
            }
        }

        this.method_25419();
    }

    public boolean method_25421() {
        return false;
    }
}
