package com.mx.rendalia.screen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class BrushMainMenuScreen extends class_437 {

    public BrushMainMenuScreen() {
        super(class_2561.method_43471("gui.hzucmod.main_menu.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Create buttons
        int buttonWidth = 200;
        int buttonHeight = 20;
        int windowHeight = 120;
        int startY = (this.field_22790 - windowHeight) / 2 + 25;

        // Rotation button
        class_4185 rotateButton = class_4185.method_46430(
            class_2561.method_43471("gui.hzucmod.main_menu.rotate_block"),
            button -> {
                // Toggle rotation mode
                BrushGuiScreen.isRotatingMode = !BrushGuiScreen.isRotatingMode;
                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                    if (BrushGuiScreen.isRotatingMode) {
                        this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.rotation_activated"), false);
                    } else {
                        this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.rotation_stopped"), false);
                    }
                }
                this.method_25419();
            })
            .method_46434(this.field_22789 / 2 - buttonWidth / 2, startY, buttonWidth, buttonHeight)
            .method_46431();
        this.method_37063(rotateButton);

        // Change line style button
        class_4185 changeLineButton = class_4185.method_46430(
            class_2561.method_43471("gui.hzucmod.main_menu.change_line_style"),
            button -> {
                // Open line style selection screen
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(new LineStyleSelectionScreen());
                }
            })
            .method_46434(this.field_22789 / 2 - buttonWidth / 2, startY + 25, buttonWidth, buttonHeight)
            .method_46431();
        this.method_37063(changeLineButton);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw background
        int windowWidth = 240;
        int windowHeight = 120;
        int x = (this.field_22789 - windowWidth) / 2;
        int y = (this.field_22790 - windowHeight) / 2;

        // Draw semi-transparent background
        context.method_25294(x, y, x + windowWidth, y + windowHeight, 0xCC000000);

        // Add border
        context.method_49601(x, y, windowWidth, windowHeight, 0xFFFFFFFF);

        // Draw title
        context.method_27534(
            this.field_22793,
            this.field_22785,
            this.field_22789 / 2,
            y + 10,
            0xFFFFFF
        );

        // Draw instruction text
        context.method_27534(
            this.field_22793,
            class_2561.method_43471("gui.hzucmod.main_menu.hold_h_hint"),
            this.field_22789 / 2,
            y + windowHeight - 15,
            0xFFFF00
        );

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false; // Don't pause the game
    }
}
