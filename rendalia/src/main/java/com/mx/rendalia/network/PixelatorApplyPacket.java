/*
 * Maps a client-supplied pixel grid of palette indices onto the LedLightPreset blocks inside a
 * cuboid selection, then recolors them on the server. send writes the two corners, the image size,
 * three axes and the pixels in column-major order. The receiver validates the size and reads the
 * grid, then on the server thread checks distance and volume. It collects the editable LEDs,
 * groups them into layers by depth-axis coordinate and passes each layer to applyLayer. applyLayer
 * orders the LEDs and assigns pixels by list position. Every layer receives the same image,
 * starting from its first pixel.
 */
package com.mx.rendalia.network;

import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.block.custom.LedLightPreset;
import com.mx.rendalia.client.color.LEDPalette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1767;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2626;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * 网络包：像素化器应用LED颜色（服务端处理）
 *
 * 数据结构：
 * - 选区位置 (2个BlockPos = 16 bytes)
 * - 图片尺寸 (width, height = 8 bytes)
 * - 轴向配置 (widthAxis, heightAxis, depthAxis = 3 bytes)
 * - 像素数据 (width × height ints = 4 bytes/像素)
 */
public class PixelatorApplyPacket {

    /**
     * Channel id shared by send and the receiver.
     */
    public static final class_2960 ID = new class_2960("hzuc-mod", "pixelator_apply");

    // 选区角点与玩家的最大距离（平方，128 格）和选区的最大方块数
    private static final double MAX_DISTANCE_SQ = 128.0 * 128.0;
    /**
     * For example, a 32×32×32 selection (32768 blocks) is allowed, while 33×32×32 is rejected.
     */
    private static final long MAX_VOLUME = 32768;

    /**
     * 注册网络包处理器
     */
    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            // 解析数据包
            class_2338 cornerA = buf.method_10811();
            class_2338 cornerB = buf.method_10811();
            // The width and height are read before any pixels, because the check below relies on
            // them.
            int imgWidth = buf.readInt();
            int imgHeight = buf.readInt();
            Axis widthAxis = buf.method_10818(Axis.class);
            Axis heightAxis = buf.method_10818(Axis.class);
            Axis depthAxis = buf.method_10818(Axis.class);
            
            // 图片尺寸须为正，且与包内的像素数据相符
            if (imgWidth <= 0 || imgHeight <= 0 || (long) imgWidth * imgHeight * 4 > buf.readableBytes()) {
                // The long cast keeps width*height*4 from overflowing int. For example, a 10×8
                // image needs at least 320 readable bytes, otherwise the packet is dropped without
                // a message.
                return;
            }
            
            // 读取像素数据
            int[][] pixelData = new int[imgWidth][imgHeight];
            // Column-major order, with x (width) outer and y (height) inner, mirrors the write
            // loop in send.
            for (int x = 0; x < imgWidth; x++) {
                for (int y = 0; y < imgHeight; y++) {
                    pixelData[x][y] = buf.readInt();
                }
            }
            
            // 服务端处理
            server.execute(() -> {
                class_1937 world = player.method_37908();
                
                // 计算选区边界
                int minX = Math.min(cornerA.method_10263(), cornerB.method_10263());
                // Taking the min/max per axis makes the corner order irrelevant; the loops below
                // run from the min to the max inclusive.
                int maxX = Math.max(cornerA.method_10263(), cornerB.method_10263());
                int minY = Math.min(cornerA.method_10264(), cornerB.method_10264());
                int maxY = Math.max(cornerA.method_10264(), cornerB.method_10264());
                int minZ = Math.min(cornerA.method_10260(), cornerB.method_10260());
                int maxZ = Math.max(cornerA.method_10260(), cornerB.method_10260());
                
                // 选区须在玩家附近，且不超过 32768 个方块（与原版 /fill 的上限相同）
                if (player.method_5649(cornerA.method_10263() + 0.5, cornerA.method_10264() + 0.5, cornerA.method_10260() + 0.5) > MAX_DISTANCE_SQ
                        || player.method_5649(cornerB.method_10263() + 0.5, cornerB.method_10264() + 0.5, cornerB.method_10260() + 0.5) > MAX_DISTANCE_SQ
                        || (long) (maxX - minX + 1) * (maxY - minY + 1) * (maxZ - minZ + 1) > MAX_VOLUME) {
                    // Each corner is checked separately against the 128-block radius, and the
                    // volume is computed as long so large spans cannot overflow.
                    player.method_7353(class_2561.method_43470("❌ 选区过大或离玩家太远!").method_27692(class_124.field_1061), false);
                    return;
                }
                
                // 收集所有LED
                List<class_2338> allLEDs = new ArrayList<>();
                // The scan runs over x, then y, then z. Only LedLightPreset blocks the player may
                // modify are kept.
                for (int x = minX; x <= maxX; x++) {
                    for (int y = minY; y <= maxY; y++) {
                        for (int z = minZ; z <= maxZ; z++) {
                            class_2338 pos = new class_2338(x, y, z);
                            if (world.method_8320(pos).method_26204() instanceof LedLightPreset && world.method_8505(player, pos)) {
                                allLEDs.add(pos);
                            }
                        }
                    }
                }
                
                // An empty selection stops here, so applyLayer never receives an empty list and
                // leds.get(0) is always valid.
                if (allLEDs.isEmpty()) {
                    player.method_7353(class_2561.method_43470("❌ 选区内没有LED!").method_27692(class_124.field_1061), false);
                    return;
                }
                
                // 按深度轴分层
                Map<Integer, List<class_2338>> layers = new LinkedHashMap<>();
                // LinkedHashMap keeps layers in first-seen order. Because the scan runs in
                // ascending coordinates, that is ascending depth along any axis.
                for (class_2338 pos : allLEDs) {
                    int depth = getAxisValue(pos, depthAxis);
                    layers.computeIfAbsent(depth, k -> new ArrayList<>()).add(pos);
                }
                
                // 调试日志
                System.out.println("========================================");
                System.out.println("📊 PixelatorApplyPacket 应用开始");
                System.out.println("   图片尺寸: " + imgWidth + "×" + imgHeight);
                System.out.println("   宽度轴: " + widthAxis + ", 高度轴: " + heightAxis + ", 深度轴: " + depthAxis);
                System.out.println("   LED总数: " + allLEDs.size());
                System.out.println("   层数: " + layers.size());
                System.out.println("----------------------------------------");
                
                int total = 0;
                int layerIndex = 0;
                
                // 逐层应用
                for (Map.Entry<Integer, List<class_2338>> entry : layers.entrySet()) {
                    int depthValue = entry.getKey();
                    List<class_2338> layerLEDs = entry.getValue();
                    
                    System.out.println("📍 层 " + layerIndex + " (深度=" + depthValue + "): " + layerLEDs.size() + " 个LED");
                    
                    // Each layer is handed the full pixelData from index 0, so stacked layers all
                    // get the same image.
                    int applied = applyLayer(world, layerLEDs, pixelData, widthAxis, heightAxis, player);
                    total += applied;
                    layerIndex++;
                }
                
                System.out.println("✅ 总计应用: " + total + " 个LED");
                System.out.println("========================================");
                
                player.method_7353(class_2561.method_43470("✅ 已应用 " + total + " 个LED (" + layers.size() + " 层)").method_27692(class_124.field_1060), false);
            });
        });
    }
    
    /**
     * 应用一层LED的颜色
     */
    private static int applyLayer(class_1937 world, List<class_2338> leds, int[][] pixelData, Axis widthAxis, Axis heightAxis, class_3222 player) {
        // 先按宽度轴排序（左→右），同宽度按高度轴排序
        // 灯带朝南/朝西时，从正面看宽度轴方向相反（朝北/朝东为 +1，朝南/朝西为 -1）
        class_2350 facing = world.method_8320(leds.get(0)).method_11654(LedLightPreset.FACING);
        // The facing of the first LED in the layer decides the width direction for the whole
        // layer. A negative multiplier reverses the width order; the height order is always
        // ascending.
        leds.sort((a, b) -> {
            int wa = getAxisValue(a, widthAxis);
            int wb = getAxisValue(b, widthAxis);
            if (wa != wb) return Integer.compare(wa, wb) * (facing.method_10148() - facing.method_10165());
            
            int ha = getAxisValue(a, heightAxis);
            int hb = getAxisValue(b, heightAxis);
            return Integer.compare(ha, hb);
        });
        
        // pixelData[0] exists because the receiver rejects zero width and height.
        int imgWidth = pixelData.length;
        int imgHeight = pixelData[0].length;
        
        int applied = 0;
        
        // 调试：显示排序后前5个LED的坐标
        System.out.println("   ── 排序后前5个LED ──");
        for (int i = 0; i < Math.min(5, leds.size()); i++) {
            class_2338 p = leds.get(i);
            int wVal = getAxisValue(p, widthAxis);
            int hVal = getAxisValue(p, heightAxis);
            System.out.println("     [" + i + "] (" + p.method_10263() + "," + p.method_10264() + "," + p.method_10260() + ") → " + widthAxis + "=" + wVal + ", " + heightAxis + "=" + hVal);
        }
        
        // 反转列表，修正Y轴方向
        Collections.reverse(leds);
        System.out.println("   🔄 已反转LED列表 (Y轴方向修正)");
        
        // 逐个应用
        for (int i = 0; i < leds.size() && i < imgWidth * imgHeight; i++) {
            class_2338 pos = leds.get(i);
            
            // 在图片中的位置
            int px = i / imgHeight;   // 宽度方向
            // For example, with imgHeight 8, i=10 gives px 1 and py 2.
            int py = i % imgHeight;   // 高度方向
            
            // 获取颜色索引
            int colorIndex = pixelData[px][py];
            
            // 调试：显示前10个LED的映射
            if (i < 10) {
                System.out.println("     i=" + i + " → LED" + pos + " → 图片(" + px + "," + py + ") 索引=" + colorIndex);
            }
            
            // 更新方块
            class_2680 state = world.method_8320(pos);
            // The block type is checked again because world state may differ from the scan.
            if (state.method_26204() instanceof LedLightPreset) {
                class_2680 newState = state.method_11657(LedLightPreset.COLOR_INDEX, colorIndex);
                newState = newState.method_11657(LedLightPreset.DYE_COLOR, class_1767.method_7791(colorIndex % 16));
                world.method_8652(pos, newState, 3);
                if (world.method_8321(pos) instanceof LEDLightBlockEntity led) {
                    // The stored color is the palette color for the index, not a raw RGB from the
                    // client.
                    led.setStoredColor(LEDPalette.getColor(colorIndex), colorIndex);
                }
                
                // 发送方块更新包，让客户端知道方块变化
                player.field_13987.method_14364(new class_2626(pos, newState));
                
                // 通知方块更新
                world.method_8413(pos, state, newState, 3);
                
                // Before counting, the new state is also sent straight to the applying player, and
                // the world is notified of the old-to-new change.
                applied++;
            }
        }
        
        System.out.println("   ✅ 本层应用: " + applied + " 个LED");
        return applied;
    }
    
    /**
     * 获取坐标在指定轴上的值
     */
    private static int getAxisValue(class_2338 pos, Axis axis) {
        // The switch covers all three Axis values, so no default branch is needed.
        return switch (axis) {
            case X -> pos.method_10263();
            case Y -> pos.method_10264();
            case Z -> pos.method_10260();
        };
    }
    
    /**
     * 客户端调用：发送颜色数据到服务端
     */
    public static void send(class_2338 a, class_2338 b, int[][] data, Axis wAxis, Axis hAxis, Axis dAxis) {
        // data must be non-empty and rectangular; the height is taken from data[0].
        class_2540 buf = PacketByteBufs.create();
        buf.method_10807(a);
        buf.method_10807(b);
        buf.writeInt(data.length);
        buf.writeInt(data[0].length);
        buf.method_10817(wAxis);
        buf.method_10817(hAxis);
        buf.method_10817(dAxis);
        
        // 写入像素数据
        for (int x = 0; x < data.length; x++) {
            for (int y = 0; y < data[0].length; y++) {
                buf.writeInt(data[x][y]);
            }
        }
        
        ClientPlayNetworking.send(ID, buf);
    }
    
    /**
     * 坐标轴枚举
     */
    public enum Axis { X, Y, Z }
}
