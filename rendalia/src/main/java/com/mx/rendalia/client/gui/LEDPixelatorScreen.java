/*
 * Lets the player map a loaded .led pixel grid onto a box selected between two corners and send it
 * to the server. A toggle chooses whether image width runs along X or Z, with height fixed to Y
 * and length on the remaining horizontal axis. Importing hands this screen to
 * LEDFileSelectorScreen; pixels arrive only through setLEDFileData or setImageData, which also set
 * fileLoaded. Apply builds the axis triple for PixelatorApplyPacket and closes, while the clear
 * button and Backspace wipe the player's selection through PixelatorDataManager. Rendering fetches
 * the LED count from PixelatorDataManager on every frame.
 */
package com.mx.rendalia.client.gui;

import com.mx.rendalia.data.PixelatorDataManager;
import com.mx.rendalia.network.PixelatorApplyPacket;

import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class LEDPixelatorScreen extends class_437 {

    private final class_2338 cornerA;
    private final class_2338 cornerB;
    /**
     * Selection dimensions as passed in; selWidth and selLength feed the target-size getters,
     * while selHeight is only displayed.
     */
    private final int selWidth, selHeight, selLength;

    /**
     * Render shows this name only once fileLoaded is true.
     */
    private String selectedFile = "未选择";
    /**
     * Every size message reports pixelData.length first and pixelData[0].length second, so a
     * loaded grid needs at least one row.
     */
    private int[][] pixelData;
    private boolean fileLoaded = false;

    // 轴选项：宽度对应的轴（X 或 Z）
    private AxisOption widthAxis = AxisOption.X;

    /**
     * Panel size centred on the screen; the button offsets in method_25426 are relative to its top
     * edge.
     */
    private static final int GUI_WIDTH = 340;
    private static final int GUI_HEIGHT = 320;

    public enum AxisOption {
        X, Z
    }

    public LEDPixelatorScreen(class_2338 cornerA, class_2338 cornerB, int width, int height, int length) {
        super(class_2561.method_43470("🎨 LED像素生成器"));
        this.cornerA = cornerA;
        this.cornerB = cornerB;
        this.selWidth = width;
        this.selHeight = height;
        this.selLength = length;
    }

    /**
     * 通过 .led 文件加载图片
     */
    public void setLEDFileData(int[][] data, String fileName) {
        // Stores the array reference as given; the log line reads data[0], so an empty outer array
        // would throw here, unlike with setImageData.
        this.pixelData = data;
        this.selectedFile = fileName;
        this.fileLoaded = true;
        System.out.println("✅ .led 已加载: " + fileName + " (" + data.length + "×" + data[0].length + ")");
    }

    /**
     * 设置图片数据
     */
    public void setImageData(int[][] data, String fileName) {
        // Same as setLEDFileData without logging, and it sets fileLoaded even when data is null.
        this.pixelData = data;
        this.selectedFile = fileName;
        this.fileLoaded = true;
    }

    /**
     * 获取目标尺寸
     */
    public int getTargetWidth() {
        return selWidth;
    }

    public int getTargetHeight() {
        return selLength;  // 统一使用长度作为高度
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int screenWidth = this.field_22789;
        int screenHeight = this.field_22790;
        int cx = screenWidth / 2;
        int cy = screenHeight / 2;
        // Example: a 400-pixel-high screen gives cy 200 and startY 40, so the axis button sits at
        // 100, import at 135, apply and cancel at 200, and clear at 240.
        int startY = cy - GUI_HEIGHT / 2;

        // ============ 按钮布局 ============

        int btnWidth = 120;
        int btnHeight = 20;
        // All buttons are 120 pixels wide around cx; apply and cancel shift 65 pixels left and
        // right, leaving a 10-pixel gap between them.
        int centerBtnX = cx - btnWidth / 2;

        // 轴选择按钮
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("📐 宽度轴: " + widthAxis.name()),
                        button -> {
                            // Flips between the two horizontal axes and rewrites the label,
                            // because the text was fixed when the button was built; method_25426
                            // reads widthAxis, so the choice also survives a new layout pass.
                            widthAxis = widthAxis == AxisOption.X ? AxisOption.Z : AxisOption.X;
                            button.method_25355(class_2561.method_43470("📐 宽度轴: " + widthAxis.name()));
                            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                this.field_22787.field_1724.method_7353(
                                        class_2561.method_43470("宽度轴已切换为: " + widthAxis.name()).method_27692(class_124.field_1054),
                                        true
                                );
                            }
                        })
                .method_46434(centerBtnX, startY + 60, btnWidth, btnHeight).method_46431());

        // 选择文件按钮（居中）
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("📂 导入 .led 文件"),
                        button -> {
                            if (this.field_22787 != null) {
                                // The selector receives this instance, so the corners, axis choice
                                // and any loaded data stay reachable from it.
                                this.field_22787.method_1507(new LEDFileSelectorScreen(this));
                            }
                        })
                .method_46434(centerBtnX, startY + 95, btnWidth, btnHeight).method_46431());

        // 应用按钮 + 取消按钮
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("✅ 应用到LED"),
                        button -> {
                            // Both checks are needed because setImageData can mark a file as
                            // loaded with a null array.
                            if (this.fileLoaded && this.pixelData != null) {
                                applyImage();
                            } else {
                                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                    this.field_22787.field_1724.method_7353(
                                            class_2561.method_43470("⚠️ 请先导入 .led 文件!").method_27692(class_124.field_1061),
                                            false
                                    );
                                }
                            }
                        })
                .method_46434(centerBtnX - 65, startY + 160, btnWidth, btnHeight).method_46431());

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("❌ 取消"),
                        button -> this.method_25419())
                .method_46434(centerBtnX + 65, startY + 160, btnWidth, btnHeight).method_46431());

        // 清除选区按钮
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("🗑️ 清除选区"),
                        button -> {
                            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                // Clears the player's pixelator selection, sends a confirmation
                                // and closes; without a client or player the click does nothing.
                                PixelatorDataManager.clear(this.field_22787.field_1724);
                                this.field_22787.field_1724.method_7353(
                                        class_2561.method_43470("🗑️ 已清除选区!").method_27692(class_124.field_1054),
                                        false
                                );
                                this.method_25419();
                            }
                        })
                .method_46434(centerBtnX, startY + 200, btnWidth, btnHeight).method_46431());
    }

    /**
     * 应用图片到选区
     */
    private void applyImage() {
        // Without a client player nothing is sent and the screen stays open.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;

        // 轴映射：
        // 宽度 → widthAxis (X 或 Z)
        // 高度 → Y (固定)
        // 长度 → 另一个轴 (Z 或 X)
        PixelatorApplyPacket.Axis imgWidthAxis, imgHeightAxis, imgLengthAxis;

        // Y is always the image's height axis; only width and length swap between X and Z, so the
        // three axes are always some ordering of X, Y and Z.
        if (widthAxis == AxisOption.X) {
            imgWidthAxis = PixelatorApplyPacket.Axis.X;
            imgHeightAxis = PixelatorApplyPacket.Axis.Y;
            imgLengthAxis = PixelatorApplyPacket.Axis.Z;
        } else {
            imgWidthAxis = PixelatorApplyPacket.Axis.Z;
            imgHeightAxis = PixelatorApplyPacket.Axis.Y;
            imgLengthAxis = PixelatorApplyPacket.Axis.X;
        }

        // 发送网络包（颜色数据 + 轴信息）
        PixelatorApplyPacket.send(cornerA, cornerB, pixelData, imgWidthAxis, imgHeightAxis, imgLengthAxis);

        // 显示结果
        String axisName = widthAxis == AxisOption.X ? "X" : "Z";
        this.field_22787.field_1724.method_7353(
                class_2561.method_43470("🔄 宽度→" + axisName + "轴, 高度→Y轴, " +
                        pixelData.length + "×" + pixelData[0].length
                ).method_27692(class_124.field_1060),
                false
        );
        // Closes after sending, so another apply needs the screen to be opened again.
        this.method_25419();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Unlike the colour screen, the panel and text are drawn before super, so the buttons are
        // painted on top of the translucent panel.
        this.method_25420(context);

        int screenWidth = this.field_22789;
        int screenHeight = this.field_22790;
        int cx = screenWidth / 2;
        int cy = screenHeight / 2;
        int startX = cx - GUI_WIDTH / 2;
        int startY = cy - GUI_HEIGHT / 2;

        // 背景面板
        context.method_25294(startX, startY, startX + GUI_WIDTH, startY + GUI_HEIGHT, 0xCC000000);
        context.method_49601(startX, startY, GUI_WIDTH, GUI_HEIGHT, 0xFFFFFFFF);

        // 标题
        context.method_27534(this.field_22793, this.field_22785, cx, startY + 12, 0xFFFFFF);

        // 分隔线
        context.method_25294(startX + 20, startY + 30, startX + GUI_WIDTH - 20, startY + 31, 0x44FFFFFF);

        // 选区信息
        int ledCount = 0;
        // Falls back to 0 LEDs when there is no client or player; otherwise the count is fetched
        // fresh from PixelatorDataManager every frame.
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            ledCount = PixelatorDataManager.getData(this.field_22787.field_1724).ledCount;
        }

        // Colours in these lines come from the § formatting codes embedded in each string.
        context.method_27535(this.field_22793,
                class_2561.method_43470("§7选区: §b" + selWidth + "§7×§a" + selHeight + "§7×§d" + selLength),
                startX + 20, startY + 40, 0xAAAAAA);

        context.method_27535(this.field_22793,
                class_2561.method_43470("§7LED: §d" + ledCount + " §7个"),
                startX + 20, startY + 55, 0xAAAAAA);

        // 轴信息
        String axisInfo;
        // Shows the same axis mapping that applyImage will send.
        if (widthAxis == AxisOption.X) {
            axisInfo = "§7映射: §b宽度→X §7, §a高度→Y §7, §d长度→Z";
        } else {
            axisInfo = "§7映射: §b宽度→Z §7, §a高度→Y §7, §d长度→X";
        }
        context.method_27535(this.field_22793, class_2561.method_43470(axisInfo), startX + 20, startY + 78, 0x888888);

        // 文件状态
        String fileStatus = fileLoaded ? "§a✅ " + selectedFile : "§7⏳ 请导入 .led";
        context.method_27535(this.field_22793,
                class_2561.method_43470(fileStatus),
                startX + 20, startY + 115, 0xFFFFFF);

        // 图片尺寸
        if (fileLoaded && pixelData != null) {
            // Reports rows × columns of the loaded grid, in the same order as the message in
            // applyImage.
            context.method_27535(this.field_22793,
                    class_2561.method_43470("§7尺寸: §f" + pixelData.length + "§7×§f" + pixelData[0].length + " §7像素"),
                    startX + 20, startY + 130, 0x888888);
        }

        // 底部提示
        context.method_27535(this.field_22793,
                class_2561.method_43470("§7按 §eBackspace§7 清除选区"),
                startX + 20, startY + GUI_HEIGHT - 20, 0x666666);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Backspace is checked before super, so it clears the selection ahead of any widget
        // handling; without a client or player the key falls through to the default handling.
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE && this.field_22787 != null && this.field_22787.field_1724 != null) {
            PixelatorDataManager.clear(this.field_22787.field_1724);
            this.field_22787.field_1724.method_7353(
                    class_2561.method_43470("🗑️ 已清除选区!").method_27692(class_124.field_1054),
                    false
            );
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
