/*
 * Loads a binary .led image made of a four-byte signature, a one-byte version, big-endian unsigned
 * 16-bit width and height, and then width times height unsigned bytes stored row by row. It fills
 * a pixelData[x][y] grid, prints column and row previews to standard output, and returns the grid
 * with its size. It also lists the .led files in a fixed output folder relative to the working
 * directory. Both methods are static and share only the header constants.
 */
package com.mx.rendalia.client.image;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * LED 文件加载器
 */
public class LEDFileLoader {
    private static final byte[] LED_MAGIC = new byte[]{0x4C, 0x45, 0x44, 0x00}; // "LED\0"
    /**
     * Read as one unsigned byte, so any value from 0 to 255 other than this is rejected.
     */
    private static final int VERSION = 1;
    
    /**
     * Holds the caller's array reference as is, without copying; pixelData.length equals width and
     * each inner array has height entries.
     */
    public static class LEDFileData {
        public final int width;
        public final int height;
        public final int[][] pixelData;
        
        public LEDFileData(int width, int height, int[][] pixelData) {
            this.width = width;
            this.height = height;
            this.pixelData = pixelData;
        }
    }
    
    /**
     * 加载并验证 .led 文件
     */
    public static LEDFileData loadLEDFile(File file) throws IOException {
        // Try-with-resources closes both streams on every exit, including the IOExceptions thrown
        // for a bad header.
        try (FileInputStream fis = new FileInputStream(file);
             DataInputStream dis = new DataInputStream(fis)) {
            
            byte[] magic = new byte[4];
            // readFully throws EOFException when the file holds fewer than four bytes.
            dis.readFully(magic);
            if (!java.util.Arrays.equals(magic, LED_MAGIC)) {
                throw new IOException("无效的 .led 文件格式");
            }
            
            int version = dis.readUnsignedByte();
            if (version != VERSION) {
                throw new IOException("不支持的版本: " + version);
            }
            
            // DataInputStream is big-endian, so the bytes 0x01 0x00 give a width of 256; each size
            // ranges from 0 to 65535, and a zero size leaves the loops below empty.
            int width = dis.readUnsignedShort();
            int height = dis.readUnsignedShort();
            
            System.out.println("========================================");
            System.out.println("📂 加载 .led 文件: " + file.getName());
            System.out.println("   文件头宽高: " + width + " × " + height);
            
            // The first index is x, and the whole grid is allocated from the header sizes before
            // any pixel is read.
            int[][] pixelData = new int[width][height];
            
            // 按行读取二进制数据（与 image_converter.py 的写入顺序一致）
            for (int y = 0; y < height; y++) {
                // Because x varies fastest, the file is read row by row. For width 3 and the bytes
                // a b c d e f, row 0 is a b c, so pixelData[1][0] is b and pixelData[0][1] is d. A
                // short file raises EOFException, and bytes beyond width times height are not
                // read.
                for (int x = 0; x < width; x++) {
                    pixelData[x][y] = dis.readUnsignedByte();
                }
            }
            
            // 打印预览 - 按列打印（更直观地看数据结构）
            System.out.println("   ── 按列打印（每列" + height + "个像素）──");
            // Shows at most the first 8 columns, each with at most its first 10 values.
            for (int x = 0; x < Math.min(8, width); x++) {  // 只打印前8列
                StringBuilder sb = new StringBuilder();
                sb.append("     列").append(x).append(": [");
                for (int y = 0; y < Math.min(10, height); y++) {  // 只打印前10个像素
                    sb.append(pixelData[x][y]);
                    // The comma goes only between shown values, never after the last one.
                    if (y < Math.min(10, height) - 1) sb.append(", ");
                }
                // The ellipsis marks a column taller than the 10 values shown.
                if (height > 10) sb.append(", ...");
                sb.append("]");
                System.out.println(sb.toString());
            }
            
            // 而且打印按行读取的数据（这是图片的真实内容）
            System.out.println("   ── 按行打印（每行" + width + "个像素，这是图片实际内容）──");
            // Shows at most 20 rows at full width, with values joined without separators, so the
            // row 1, 0, 12 prints as 1012.
            for (int y = 0; y < Math.min(20, height); y++) {  // 只打印前20行
                StringBuilder sb = new StringBuilder();
                // %2d right-aligns the row index to two characters, so row 3 prints as " 3" and
                // stays in line with row 13.
                sb.append("     行").append(String.format("%2d", y)).append(": ");
                for (int x = 0; x < width; x++) {
                    sb.append(pixelData[x][y]);
                }
                System.out.println(sb.toString());
            }
            
            // ========== 智能识别并转置 ==========
            if (false) { // 已按行读取（与 image_converter.py 写入顺序一致），不再猜测转置
                System.out.println("   🔄 检测到长方形，执行智能转译...");
                
                // 智能判断是否需要转置
                boolean needsTranspose = false;
                
                // 检查1：第0行是否相邻交替（如 "1010..."）
                if (height > 0 && width > 1) {
                    boolean row0Alternating = true;
                    for (int x = 0; x < width - 1; x++) {
                        if (pixelData[x][0] == pixelData[x + 1][0]) {
                            row0Alternating = false;
                            break;
                        }
                    }
                    
                    // 如果第0行和第1行都交替，且上下相邻像素不同（棋盘格），则转置
                    if (row0Alternating && height > 1) {
                        boolean row1Alternating = true;
                        for (int x = 0; x < width - 1; x++) {
                            if (pixelData[x][1] == pixelData[x + 1][1]) {
                                row1Alternating = false;
                                break;
                            }
                        }
                        
                        if (row1Alternating && pixelData[0][0] != pixelData[0][1]) {
                            needsTranspose = true;
                            System.out.println("   ⚠️ 检测到棋盘格模式，执行转置...");
                        }
                    }
                }
                
                // 方法2：检查数据是否按列存储
                if (!needsTranspose && height > 1) {
                    // 检查前几行是否与第一行相同，且第一行内存在不同的值
                    boolean allRowsSame = true;
                    for (int y = 1; y < Math.min(5, height); y++) {
                        for (int x = 0; x < Math.min(8, width); x++) {
                            if (pixelData[x][y] != pixelData[x][0]) {
                                allRowsSame = false;
                                break;
                            }
                        }
                        if (!allRowsSame) break;
                    }
                    
                    if (allRowsSame && width > 1) {
                        boolean colsDifferent = false;
                        for (int x = 1; x < Math.min(8, width); x++) {
                            if (pixelData[x][0] != pixelData[0][0]) {
                                colsDifferent = true;
                                break;
                            }
                        }
                        if (colsDifferent) {
                            needsTranspose = true;
                            System.out.println("   ⚠️ 检测到列优先存储模式，执行转置...");
                        }
                    }
                }
                
                if (needsTranspose) {
                    // 执行转置
                    int[][] transposed = new int[height][width];
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            transposed[y][x] = pixelData[x][y];
                        }
                    }
                    
                    int oldWidth = width;
                    int oldHeight = height;
                    width = oldHeight;
                    height = oldWidth;
                    pixelData = transposed;
                    
                    System.out.println("   ✅ 转译完成: " + oldWidth + "×" + oldHeight + " → " + width + "×" + height);
                    
                    // 打印转译后的预览
                    System.out.println("   ── 转译后按行打印 ──");
                    for (int y = 0; y < Math.min(20, height); y++) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("     行").append(String.format("%2d", y)).append(": ");
                        for (int x = 0; x < width; x++) {
                            sb.append(pixelData[x][y]);
                        }
                        System.out.println(sb.toString());
                    }
                } else {
                    System.out.println("   ✅ 无需转译，直接使用");
                }
            } else {
                System.out.println("   ✅ 正方形文件，直接使用");
            }
            
            System.out.println("   ✅ 最终返回: " + width + "×" + height);
            System.out.println("========================================");
            
            // Callers index the result as pixelData[x][y], with x below width and y below height.
            return new LEDFileData(width, height, pixelData);
        }
    }
    
    /**
     * 获取 output 文件夹中的所有 .led 文件（文件夹不存在时创建）
     */
    public static java.util.List<File> getLEDFiles() {
        java.util.List<File> files = new java.util.ArrayList<>();
        // A relative path, resolved against the process working directory rather than the location
        // of the application.
        File outputDir = new File("PLUC/output");
        if (!outputDir.exists()) {
            // Creates any missing parent folders too; the result of mkdirs is ignored, and an
            // empty list is returned because a new folder holds no files.
            outputDir.mkdirs();
            return files;
        }
        
        // The match ignores case through toLowerCase, so "A.LED" is included. listFiles gives no
        // guaranteed order, and it returns null when the path is not a directory or cannot be
        // read.
        File[] list = outputDir.listFiles((dir, name) -> name.toLowerCase().endsWith(".led"));
        // The null check turns an unreadable folder, or a plain file at that path, into an empty
        // list rather than an exception.
        if (list != null) {
            for (File f : list) files.add(f);
        }
        return files;
    }
}
