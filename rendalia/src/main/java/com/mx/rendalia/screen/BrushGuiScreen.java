/*
 * Shows a small centered panel with one button that switches a brush rotation mode on or off, and
 * keeps that mode in the public static flag isRotatingMode. Because the flag is static, every
 * instance of the screen shares it, and so does any code that calls isAnyFunctionActive or
 * stopAllFunctions. The flag is read in two places. Init reads it once to choose the button label.
 * Render reads it every frame to choose the status text and its color. Clicking the button flips
 * the flag, sends the player a translated chat message, and closes the screen.
 */
package com.mx.rendalia.screen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class BrushGuiScreen extends class_437 {
    // Function states - managed by this GUI
    // Note: Selected block is stored in LineReplacementHandler
    public static boolean isRotatingMode = false;

    public BrushGuiScreen() {
        super(class_2561.method_43471("gui.hzucmod.brush_menu.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Create buttons - only rotation now
        int buttonWidth = 200;
        int buttonHeight = 20;
        int windowHeight = 100;
        // The button sits 20 pixels below the top of the 100-pixel-high panel that render draws.
        // For example, a screen height of 240 gives a panel top of (240 - 100) / 2 = 70 and a
        // button y of 90.
        int startY = (this.field_22790 - windowHeight) / 2 + 20;

        // Rotation button
        class_2561 rotateButtonText = isRotatingMode ? 
            class_2561.method_43471("gui.hzucmod.brush_menu.stop_rotation") : 
            class_2561.method_43471("gui.hzucmod.brush_menu.start_rotation");
        class_4185 rotateButton = class_4185.method_46430(
            rotateButtonText,
            button -> {
                // The flag is flipped before the message is chosen, so the message describes the
                // new state. The flip still happens when the client or player is null; only the
                // chat message is skipped.
                isRotatingMode = !isRotatingMode;
                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                    if (isRotatingMode) {
                        this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.rotation_activated"), false);
                    } else {
                        this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.rotation_stopped"), false);
                    }
                }
                // The label is picked only in init, so closing here means the button never shows a
                // label that no longer matches the flag.
                this.method_25419(); // Close GUI after toggling
            })
            .method_46434(this.field_22789 / 2 - buttonWidth / 2, startY, buttonWidth, buttonHeight)
            .method_46431();
        this.method_37063(rotateButton);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw background
        int windowWidth = 240;
        int windowHeight = 100;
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
            y + 15,
            0xFFFFFF
        );

        // Draw status text
        String statusKey = isRotatingMode ? 
            "gui.hzucmod.brush_menu.status_active" :
            "gui.hzucmod.brush_menu.status_inactive";
        // Both colors carry a full alpha byte: orange while rotating, grey otherwise.
        int statusColor = isRotatingMode ? 0xFFFFA500 : 0xFFAAAAAA;

        context.method_27534(
            this.field_22793,
            class_2561.method_43471(statusKey),
            this.field_22789 / 2,
            y + 35,
            statusColor
        );

        // The base render runs last, so the button is drawn on top of the dark panel and its
        // border.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false; // Don't pause the game
    }

    // Static method to check if any function is active
    public static boolean isAnyFunctionActive() {
        // Rotation is the only function tracked, so this returns the flag unchanged.
        return isRotatingMode;
    }

    // Static method to stop all functions
    public static void stopAllFunctions() {
        // This only clears the flag. An open screen keeps its current button label until init runs
        // again.
        isRotatingMode = false;
    }
}
