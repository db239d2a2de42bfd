/*
 * Unpacks a small Python image-to-LED converter into a PLUC folder under the game directory.
 * initTools creates that folder with images and output subfolders, then passes four embedded text
 * constants to writeFile, which writes each one as a UTF-8 file only when no file of that name
 * exists yet. The embedded Python builds a fixed 128-entry palette, maps every pixel of a resized
 * picture to its nearest palette index, and saves the indices as a binary .led file. A batch file
 * opens its tkinter window. Failures are logged through HZUCMod.LOGGER, and initTools passes no
 * Exception on to its caller.
 */
package com.mx.rendalia.tools;

import com.mx.rendalia.HZUCMod;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds only static members, and initTools is the one public method, so all state is in the
 * constant strings and in the files on disk.
 */
public class PythonToolManager {

    /**
     * Folder name resolved against the game directory, so the tools land beside the game's own
     * folders rather than in the process working directory.
     */
    private static final String PLUC_DIR = "PLUC";

    /**
     * Directories must exist before any writeFile call, because writeFile opens a FileWriter
     * directly and never creates parent folders. Calling this again is harmless: existing folders
     * stay as they are and existing files are skipped.
     */
    public static void initTools() {
        try {
            // Fabric's loader reports the game directory as a Path. It is turned into a File here
            // because the rest of the class uses java.io.File.
            File gameDir = FabricLoader.getInstance().getGameDir().toFile();
            File plucDir = new File(gameDir, PLUC_DIR);

            // mkdirs also creates any missing parent directories. Its boolean result is not
            // checked, so a failure here shows up later as write errors for the individual files.
            if (!plucDir.exists()) {
                plucDir.mkdirs();
            }

            // 创建子目录
            new File(plucDir, "images").mkdirs();
            // output receives the .led files. Each one holds a 4-byte magic, one version byte (1),
            // then width and height as big-endian unsigned 16-bit values, then one palette-index
            // byte per pixel, row by row from the top. A 20x20 picture therefore gives 9 + 400 =
            // 409 bytes. The converter also recreates this folder with exist_ok before each save.
            new File(plucDir, "output").mkdirs();

            // 释放文件
            writeFile(plucDir, "led_palette.py", PALETTE_SCRIPT);
            // led_palette.py builds its 128 colours at import time: black, 31 greys (v =
            // i*255//31, so 8 up to 255), 32 full hues spaced 11.25 degrees apart, 16 shades at
            // hue 0 and 16 at hue 210 with brightness from 0.5 to 1.0, then 32 listed RGB values.
            // find_nearest_index uses squared RGB distance. Because it compares with a strict
            // less-than, a tie keeps the lower index, and it stops at the first exact match. The
            // converter exits if this module cannot be imported, so both files must stay side by
            // side.
            writeFile(plucDir, "image_converter.py", CONVERTER_SCRIPT);
            // The launcher runs the converter by a relative name. It only works when started from
            // the PLUC folder, where both scripts are written.
            writeFile(plucDir, "启动转换工具.bat", BAT_SCRIPT);
            // In the converter window, choosing an image loads it, enables the convert button and
            // draws a preview. The preview stretches the image to the entered size, capped at 200
            // per side, swaps each pixel for its palette colour and enlarges it by min(400//w,
            // 300//h, 20), so 20x20 is shown at 300x300. Preview errors are ignored silently, and
            // the preview is redrawn only when a new image is selected.
            writeFile(plucDir, "README.txt", README_TEXT);

            // Reached even when individual files failed, because writeFile logs and absorbs its
            // own IOException.
            HZUCMod.LOGGER.info("✅ Python工具已释放到: " + plucDir.getAbsolutePath());
        } catch (Exception e) {
            // Catches anything thrown while resolving the game directory or creating folders, so a
            // failure to unpack the tools never interrupts the caller.
            HZUCMod.LOGGER.error("❌ 释放Python工具失败", e);
        }
    }

    /**
     * Writes one embedded text as a file inside dir, in UTF-8. At most one log line comes out per
     * file: either created or failed.
     */
    private static void writeFile(File dir, String filename, String content) {
        File file = new File(dir, filename);
        // An existing file is left untouched, so user edits to the scripts or README survive later
        // runs. Changed constant text only reaches disk once the old file has been deleted.
        if (file.exists()) return;
        // UTF-8 is given explicitly because the texts contain Chinese characters. The batch file
        // switches its console to code page 65001 to match.
        try (FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8)) {
            writer.write(content);
            HZUCMod.LOGGER.info("   📄 创建: " + filename);
        } catch (IOException e) {
            // Logged and not rethrown, so the remaining files in initTools are still attempted.
            HZUCMod.LOGGER.error("   ❌ 写入失败: " + filename, e);
        }
    }

    /**
     * The batch file hides command echo, sets a UTF-8 console and a window title, and waits for a
     * key before starting Python. The final pause keeps the window open so any Python error stays
     * readable.
     */
    private static final String BAT_SCRIPT =
            "@echo off\n" +
                    "chcp 65001 >nul\n" +
                    "title LED 图片转换工具\n" +
                    "echo ========================================\n" +
                    "echo    LED 图片转换工具\n" +
                    "echo    HZUC Mod 内置工具\n" +
                    "echo ========================================\n" +
                    "echo.\n" +
                    "echo 按任意键启动 GUI 工具...\n" +
                    "pause >nul\n" +
                    "python image_converter.py\n" +
                    "pause\n";

    /**
     * The README lists Pillow as a requirement because the converter imports PIL at start-up.
     * quantize_image resizes with nearest-neighbour sampling in one of three modes. stretch
     * ignores aspect ratio. crop cuts the centre to the target ratio: 400x300 to 20x20 keeps
     * columns 50 to 350. Any other mode fits the image inside the target and pads it with black:
     * 400x300 into 20x20 becomes 20x15 pasted at row 2. Non-positive sizes are refused. The output
     * takes the image's base name, so converting two images with the same name overwrites the
     * first file.
     */
    private static final String README_TEXT =
            "========================================\n" +
                    "  LED 图片转换工具 - HZUC Mod\n" +
                    "========================================\n" +
                    "\n" +
                    "使用步骤:\n" +
                    "  1. 将图片放入 images/ 文件夹\n" +
                    "  2. 双击运行 启动转换工具.bat\n" +
                    "  3. 选择图片，设置 LED 尺寸\n" +
                    "  4. 点击生成 .led 文件\n" +
                    "  5. output/ 文件夹获取 .led 文件\n" +
                    "\n" +
                    "要求:\n" +
                    "  - Python 3.6+\n" +
                    "  - Pillow: pip install Pillow\n" +
                    "========================================\n";

    // ==================== led_palette.py ====================
    private static final String PALETTE_SCRIPT =
            "# led_palette.py - 128色LED调色板\n" +
                    "\n" +
                    "LED_COLORS = []\n" +
                    "\n" +
                    "def build_palette():\n" +
                    "    global LED_COLORS\n" +
                    "    LED_COLORS = []\n" +
                    "    LED_COLORS.append((0, 0, 0))\n" +
                    "    for i in range(1, 32):\n" +
                    "        v = i * 255 // 31\n" +
                    "        LED_COLORS.append((v, v, v))\n" +
                    "    for i in range(32):\n" +
                    "        hue = i / 32 * 360\n" +
                    "        LED_COLORS.append(hsv_to_rgb(hue, 1.0, 1.0))\n" +
                    "    for i in range(16):\n" +
                    "        brightness = 0.5 + i / 15 * 0.5\n" +
                    "        LED_COLORS.append(hsv_to_rgb(0, 1.0, brightness))\n" +
                    "    for i in range(16):\n" +
                    "        brightness = 0.5 + i / 15 * 0.5\n" +
                    "        LED_COLORS.append(hsv_to_rgb(210, 1.0, brightness))\n" +
                    "    specials = [\n" +
                    "        0xFFD700, 0xFF69B4, 0xFF1493, 0xFF7F50, 0xFFBF00, 0x50C878,\n" +
                    "        0x8A2BE2, 0x00CED1, 0xFF4500, 0x32CD32, 0x4169E1, 0xFF8C00,\n" +
                    "        0xDA70D6, 0x7FFF00, 0x6495ED, 0xFFDAB9, 0x9ACD32, 0xEE82EE,\n" +
                    "        0x00FA9A, 0xDC143C, 0x00BFFF, 0xFF6EB4, 0x7CFC00, 0x1E90FF,\n" +
                    "        0xCD853F, 0xF0E68C, 0xDAA520, 0xBC8F8F, 0x48D1CC, 0xC71585,\n" +
                    "        0x00FF7F, 0xFF6347\n" +
                    "    ]\n" +
                    "    for color in specials:\n" +
                    "        r = (color >> 16) & 0xFF\n" +
                    "        g = (color >> 8) & 0xFF\n" +
                    "        b = color & 0xFF\n" +
                    "        LED_COLORS.append((r, g, b))\n" +
                    "    return LED_COLORS\n" +
                    "\n" +
                    "def hsv_to_rgb(h, s, v):\n" +
                    "    c = v * s\n" +
                    "    x = c * (1 - abs((h / 60) % 2 - 1))\n" +
                    "    m = v - c\n" +
                    "    if h < 60:\n" +
                    "        r, g, b = c, x, 0\n" +
                    "    elif h < 120:\n" +
                    "        r, g, b = x, c, 0\n" +
                    "    elif h < 180:\n" +
                    "        r, g, b = 0, c, x\n" +
                    "    elif h < 240:\n" +
                    "        r, g, b = 0, x, c\n" +
                    "    elif h < 300:\n" +
                    "        r, g, b = x, 0, c\n" +
                    "    else:\n" +
                    "        r, g, b = c, 0, x\n" +
                    "    return (int((r + m) * 255), int((g + m) * 255), int((b + m) * 255))\n" +
                    "\n" +
                    "def find_nearest_index(rgb):\n" +
                    "    r, g, b = rgb\n" +
                    "    best_index = 0\n" +
                    "    best_dist = float('inf')\n" +
                    "    for i, (cr, cg, cb) in enumerate(LED_COLORS):\n" +
                    "        dr, dg, db = r - cr, g - cg, b - cb\n" +
                    "        dist = dr * dr + dg * dg + db * db\n" +
                    "        if dist < best_dist:\n" +
                    "            best_dist = dist\n" +
                    "            best_index = i\n" +
                    "            if dist == 0:\n" +
                    "                break\n" +
                    "    return best_index\n" +
                    "\n" +
                    "build_palette()\n";

    // ==================== image_converter.py ====================
    private static final String CONVERTER_SCRIPT =
            "#!/usr/bin/env python3\n" +
                    "# -*- coding: utf-8 -*-\n" +
                    "\"\"\"\n" +
                    "LED 图片转换工具 - HZUC Mod 内置工具\n" +
                    "\"\"\"\n" +
                    "\n" +
                    "import os\n" +
                    "import sys\n" +
                    "import subprocess\n" +
                    "import struct\n" +
                    "import tkinter as tk\n" +
                    "from tkinter import filedialog, messagebox, ttk\n" +
                    "from PIL import Image, ImageTk\n" +
                    "import threading\n" +
                    "\n" +
                    "# 导入调色板\n" +
                    "try:\n" +
                    "    from led_palette import LED_COLORS, find_nearest_index\n" +
                    "except ImportError:\n" +
                    "    print(\"❌ 找不到 led_palette.py，请确保它在同一目录下\")\n" +
                    "    sys.exit(1)\n" +
                    "\n" +
                    "LED_FILE_MAGIC = b'LED\\x00'\n" +
                    "LED_FILE_VERSION = 1\n" +
                    "\n" +
                    "def save_led_file(filepath, width, height, pixel_data):\n" +
                    "    with open(filepath, 'wb') as f:\n" +
                    "        f.write(LED_FILE_MAGIC)\n" +
                    "        f.write(struct.pack('B', LED_FILE_VERSION))\n" +
                    "        f.write(struct.pack('>H', width))\n" +
                    "        f.write(struct.pack('>H', height))\n" +
                    "        for y in range(height):\n" +
                    "            for x in range(width):\n" +
                    "                f.write(struct.pack('B', pixel_data[y][x]))\n" +
                    "\n" +
                    "def quantize_image(image_path, target_width, target_height, fit_mode='stretch'):\n" +
                    "    img = Image.open(image_path).convert('RGB')\n" +
                    "    orig_w, orig_h = img.size\n" +
                    "    if fit_mode == 'stretch':\n" +
                    "        resized = img.resize((target_width, target_height), Image.Resampling.NEAREST)\n" +
                    "    elif fit_mode == 'crop':\n" +
                    "        ratio = orig_w / orig_h\n" +
                    "        target_ratio = target_width / target_height\n" +
                    "        if ratio > target_ratio:\n" +
                    "            new_w = int(orig_h * target_ratio)\n" +
                    "            x = (orig_w - new_w) // 2\n" +
                    "            img = img.crop((x, 0, x + new_w, orig_h))\n" +
                    "        else:\n" +
                    "            new_h = int(orig_w / target_ratio)\n" +
                    "            y = (orig_h - new_h) // 2\n" +
                    "            img = img.crop((0, y, orig_w, y + new_h))\n" +
                    "        resized = img.resize((target_width, target_height), Image.Resampling.NEAREST)\n" +
                    "    else:\n" +
                    "        ratio = orig_w / orig_h\n" +
                    "        target_ratio = target_width / target_height\n" +
                    "        if ratio > target_ratio:\n" +
                    "            new_w = target_width\n" +
                    "            new_h = int(target_width / ratio)\n" +
                    "        else:\n" +
                    "            new_h = target_height\n" +
                    "            new_w = int(target_height * ratio)\n" +
                    "        resized = img.resize((new_w, new_h), Image.Resampling.NEAREST)\n" +
                    "        canvas = Image.new('RGB', (target_width, target_height), (0, 0, 0))\n" +
                    "        x = (target_width - new_w) // 2\n" +
                    "        y = (target_height - new_h) // 2\n" +
                    "        canvas.paste(resized, (x, y))\n" +
                    "        resized = canvas\n" +
                    "    pixels = resized.load()\n" +
                    "    pixel_data = []\n" +
                    "    for y in range(target_height):\n" +
                    "        row = []\n" +
                    "        for x in range(target_width):\n" +
                    "            row.append(find_nearest_index(pixels[x, y]))\n" +
                    "        pixel_data.append(row)\n" +
                    "    return pixel_data\n" +
                    "\n" +
                    "class LEDConverterApp:\n" +
                    "    def __init__(self, root):\n" +
                    "        self.root = root\n" +
                    "        self.root.title(\"LED 图片转换工具 - HZUC Mod\")\n" +
                    "        self.root.geometry(\"900x700\")\n" +
                    "        self.image_path = None\n" +
                    "        self.original_image = None\n" +
                    "        self.preview_image = None\n" +
                    "        self.setup_ui()\n" +
                    "\n" +
                    "    def setup_ui(self):\n" +
                    "        main = ttk.Frame(self.root, padding=\"10\")\n" +
                    "        main.pack(fill=tk.BOTH, expand=True)\n" +
                    "        left = ttk.Frame(main, width=350)\n" +
                    "        left.pack(side=tk.LEFT, fill=tk.BOTH, expand=False, padx=(0, 10))\n" +
                    "        left.pack_propagate(False)\n" +
                    "        right = ttk.Frame(main)\n" +
                    "        right.pack(side=tk.RIGHT, fill=tk.BOTH, expand=True)\n" +
                    "\n" +
                    "        ttk.Label(left, text=\"LED 图片转换工具\", font=('Arial', 16, 'bold')).pack(pady=(0, 10))\n" +
                    "\n" +
                    "        g1 = ttk.LabelFrame(left, text=\"1. 选择图片\", padding=\"10\")\n" +
                    "        g1.pack(fill=tk.X, pady=(0, 10))\n" +
                    "        self.img_path_var = tk.StringVar(value=\"未选择图片\")\n" +
                    "        ttk.Label(g1, textvariable=self.img_path_var, wraplength=320, foreground='gray').pack(fill=tk.X, pady=(0, 5))\n" +
                    "        ttk.Button(g1, text=\"浏览图片...\", command=self.select_image).pack(fill=tk.X)\n" +
                    "\n" +
                    "        g2 = ttk.LabelFrame(left, text=\"2. LED 尺寸\", padding=\"10\")\n" +
                    "        g2.pack(fill=tk.X, pady=(0, 10))\n" +
                    "        wf = ttk.Frame(g2)\n" +
                    "        wf.pack(fill=tk.X, pady=2)\n" +
                    "        ttk.Label(wf, text=\"宽度 (列):\").pack(side=tk.LEFT, padx=(0, 10))\n" +
                    "        self.width_var = tk.StringVar(value=\"20\")\n" +
                    "        ttk.Entry(wf, textvariable=self.width_var, width=10).pack(side=tk.LEFT)\n" +
                    "        ttk.Label(wf, text=\" 格\").pack(side=tk.LEFT)\n" +
                    "        hf = ttk.Frame(g2)\n" +
                    "        hf.pack(fill=tk.X, pady=2)\n" +
                    "        ttk.Label(hf, text=\"高度 (行):\").pack(side=tk.LEFT, padx=(0, 10))\n" +
                    "        self.height_var = tk.StringVar(value=\"20\")\n" +
                    "        ttk.Entry(hf, textvariable=self.height_var, width=10).pack(side=tk.LEFT)\n" +
                    "        ttk.Label(hf, text=\" 格\").pack(side=tk.LEFT)\n" +
                    "\n" +
                    "        g3 = ttk.LabelFrame(left, text=\"3. 适配模式\", padding=\"10\")\n" +
                    "        g3.pack(fill=tk.X, pady=(0, 10))\n" +
                    "        self.fit_mode = tk.StringVar(value=\"stretch\")\n" +
                    "        ttk.Radiobutton(g3, text=\"拉伸填满\", variable=self.fit_mode, value=\"stretch\").pack(anchor=tk.W)\n" +
                    "        ttk.Radiobutton(g3, text=\"居中裁剪\", variable=self.fit_mode, value=\"crop\").pack(anchor=tk.W)\n" +
                    "        ttk.Radiobutton(g3, text=\"适应留白\", variable=self.fit_mode, value=\"fit\").pack(anchor=tk.W)\n" +
                    "\n" +
                    "        g4 = ttk.LabelFrame(left, text=\"4. 操作\", padding=\"10\")\n" +
                    "        g4.pack(fill=tk.X, pady=(0, 10))\n" +
                    "        self.convert_btn = ttk.Button(g4, text=\"生成 .led 文件\", command=self.convert_image, state=tk.DISABLED)\n" +
                    "        self.convert_btn.pack(fill=tk.X, pady=2)\n" +
                    "        ttk.Button(g4, text=\"打开输出文件夹\", command=self.open_output).pack(fill=tk.X, pady=2)\n" +
                    "\n" +
                    "        g5 = ttk.LabelFrame(left, text=\"状态\", padding=\"10\")\n" +
                    "        g5.pack(fill=tk.BOTH, expand=True)\n" +
                    "        self.status_text = tk.Text(g5, height=6, wrap=tk.WORD, font=('Consolas', 9))\n" +
                    "        self.status_text.pack(fill=tk.BOTH, expand=True)\n" +
                    "        self.status_text.config(state=tk.DISABLED)\n" +
                    "\n" +
                    "        pf = ttk.LabelFrame(right, text=\"预览\", padding=\"10\")\n" +
                    "        pf.pack(fill=tk.BOTH, expand=True)\n" +
                    "        self.preview_label = ttk.Label(pf, text=\"请选择图片\")\n" +
                    "        self.preview_label.pack(fill=tk.BOTH, expand=True)\n" +
                    "\n" +
                    "        self.log(\"工具已启动\")\n" +
                    "        self.log(\"请选择一张图片\")\n" +
                    "\n" +
                    "    def log(self, msg):\n" +
                    "        self.status_text.config(state=tk.NORMAL)\n" +
                    "        self.status_text.insert(tk.END, msg + \"\\n\")\n" +
                    "        self.status_text.see(tk.END)\n" +
                    "        self.status_text.config(state=tk.DISABLED)\n" +
                    "\n" +
                    "    def select_image(self):\n" +
                    "        path = filedialog.askopenfilename(title=\"选择图片\", filetypes=[(\"图片\", \"*.png *.jpg *.jpeg *.bmp\")])\n" +
                    "        if not path:\n" +
                    "            return\n" +
                    "        self.image_path = path\n" +
                    "        self.img_path_var.set(os.path.basename(path))\n" +
                    "        self.original_image = Image.open(path).convert('RGB')\n" +
                    "        self.convert_btn.config(state=tk.NORMAL)\n" +
                    "        self.log(f\"已加载: {os.path.basename(path)}\")\n" +
                    "        self.update_preview()\n" +
                    "\n" +
                    "    def update_preview(self):\n" +
                    "        if not self.original_image:\n" +
                    "            return\n" +
                    "        try:\n" +
                    "            w = int(self.width_var.get() or 1)\n" +
                    "            h = int(self.height_var.get() or 1)\n" +
                    "            if w > 200 or h > 200:\n" +
                    "                w, h = min(w, 200), min(h, 200)\n" +
                    "            img = self.original_image.copy().resize((w, h), Image.Resampling.NEAREST)\n" +
                    "            pixels = img.load()\n" +
                    "            for y in range(h):\n" +
                    "                for x in range(w):\n" +
                    "                    idx = find_nearest_index(pixels[x, y])\n" +
                    "                    pixels[x, y] = LED_COLORS[idx]\n" +
                    "            scale = min(400 // w, 300 // h, 20)\n" +
                    "            if scale > 1:\n" +
                    "                img = img.resize((w * scale, h * scale), Image.Resampling.NEAREST)\n" +
                    "            self.preview_image = ImageTk.PhotoImage(img)\n" +
                    "            self.preview_label.config(image=self.preview_image)\n" +
                    "        except:\n" +
                    "            pass\n" +
                    "\n" +
                    "    def convert_image(self):\n" +
                    "        if not self.image_path:\n" +
                    "            return\n" +
                    "        try:\n" +
                    "            w = int(self.width_var.get())\n" +
                    "            h = int(self.height_var.get())\n" +
                    "            if w <= 0 or h <= 0:\n" +
                    "                messagebox.showwarning(\"警告\", \"请输入有效的尺寸\")\n" +
                    "                return\n" +
                    "            self.convert_btn.config(state=tk.DISABLED, text=\"转换中...\")\n" +
                    "            self.log(f\"转换中: {w}x{h}\")\n" +
                    "            pixel_data = quantize_image(self.image_path, w, h, self.fit_mode.get())\n" +
                    "            output_dir = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'output')\n" +
                    "            os.makedirs(output_dir, exist_ok=True)\n" +
                    "            base = os.path.splitext(os.path.basename(self.image_path))[0]\n" +
                    "            out_path = os.path.join(output_dir, f\"{base}.led\")\n" +
                    "            save_led_file(out_path, w, h, pixel_data)\n" +
                    "            self.log(f\"已保存: {os.path.basename(out_path)}\")\n" +
                    "            self.convert_btn.config(state=tk.NORMAL, text=\"生成 .led 文件\")\n" +
                    "            messagebox.showinfo(\"成功\", f\"已生成: {out_path}\")\n" +
                    "        except Exception as e:\n" +
                    "            self.log(f\"失败: {e}\")\n" +
                    "            self.convert_btn.config(state=tk.NORMAL, text=\"生成 .led 文件\")\n" +
                    "            messagebox.showerror(\"错误\", str(e))\n" +
                    "\n" +
                    "    def open_output(self):\n" +
                    "        output_dir = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'output')\n" +
                    "        os.makedirs(output_dir, exist_ok=True)\n" +
                    "        if sys.platform == 'win32':\n" +
                    "            os.startfile(output_dir)\n" +
                    "        else:\n" +
                    "            subprocess.run(['open' if sys.platform == 'darwin' else 'xdg-open', output_dir])\n" +
                    "\n" +
                    "def main():\n" +
                    "    root = tk.Tk()\n" +
                    "    app = LEDConverterApp(root)\n" +
                    "    root.mainloop()\n" +
                    "\n" +
                    "if __name__ == \"__main__\":\n" +
                    "    main()\n";
}
