/*
 * Creates the mod's road-marking, barrier, LED, platform and station-gate blocks and registers
 * them under the "hzuc-mod" namespace, almost entirely from static field initialisers. Each
 * initialiser passes an id and a newly built block to register. That method adds a matching block
 * item to the item registry, then adds the block to the block registry, and returns that same
 * block for the field to keep. Java runs these initialisers top to bottom when the class is first
 * initialised, before the body of registerModBlocks adds the one block that gets no item.
 */
package com.mx.rendalia.block;

import com.mx.rendalia.HZUCMod;
import com.mx.rendalia.block.custom.ColorAndColorBarrier;
import com.mx.rendalia.block.custom.DottedTactilePaving;
import com.mx.rendalia.block.custom.GateIndicatorLightBlock;
import com.mx.rendalia.block.custom.LEDLight;
import com.mx.rendalia.block.custom.LED_Light;
import com.mx.rendalia.block.custom.LedLightPreset;
import com.mx.rendalia.block.custom.RoadMedianBarrier;
import com.mx.rendalia.block.custom.RoadMedianBarrierShort;
import com.mx.rendalia.block.custom.TrainStationEntryGate;
import com.mx.rendalia.block.custom.TrainStationEntryGateOff;
import com.mx.rendalia.block.custom.TrainStationEntryGateOpen;
import com.mx.rendalia.block.custom.UcBlock;
import com.mx.rendalia.block.custom.UcBlockSlab;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Holds every block as a public static final field, so other code can read the blocks directly
 * once the class is initialised. If any register call throws during that initialisation, the JVM
 * raises ExceptionInInitializerError and later accesses to the class fail with
 * NoClassDefFoundError, so one bad id or constructor makes every field unusable. The first field,
 * CYAN_TERRACOTTA_SLAB, is a plain class_2482 that copies the same class_2246.field_10415 settings
 * as the TE_ blocks.
 */
public class ModBlocks {

	// ============================ 十字路口 ============================
	public static final class_2248 CYAN_TERRACOTTA_SLAB = register(
			"cyan_terracotta_slab",
			new class_2482(class_4970.class_2251.method_9630(class_2246.field_10415))
	);

	// ============ 白色线 ============
	public static final class_2248 TE_WHITE_LINE_OLD1_BLOCK = register(
			"te_white_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * Every field in the TE_ white group has the same shape as this one: settings copied from
	 * class_2246.field_10415 through method_9630, the class_3620.field_16022 constant, and a
	 * UcBlock.RotateType. For this field the trace is
	 * register("te_double_with_white_line_old1_block", block), which stores the block item and the
	 * block under hzuc-mod:te_double_with_white_line_old1_block.
	 */
	public static final class_2248 TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK = register(
			"te_double_with_white_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * Its constructor arguments match the previous field exactly, so the two blocks differ here
	 * only by id, and the registry treats them as unrelated entries.
	 */
	public static final class_2248 TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK = register(
			"te_double_one_with_white_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * The _1 suffix on the next field makes another independent id. Saved worlds refer to blocks
	 * by these id strings, so renaming any string here changes which registry entry existing
	 * placements resolve to.
	 */
	public static final class_2248 TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK = register(
			"te_white_middle_think_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * Built identically to the field above; only the _1 id separates them.
	 */
	public static final class_2248 TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_BLOCK = register(
			"te_white_middle_think_line_old1_1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * THIN and THINK are separate ids with identical arguments, so the spelling of each string is
	 * the only thing that distinguishes them and must be kept exactly as written.
	 */
	public static final class_2248 TE_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK = register(
			"te_white_middle_thin_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * From here through the two X thin-line entries, every x_ id takes
	 * UcBlock.RotateType.ROTATE_RIGHT instead of ROTATE_180. The colour constant and copied
	 * settings stay the same, so the rotate type is the only constructor argument that separates X
	 * pieces from their plain counterparts.
	 */
	public static final class_2248 TE_X_WHITE_LINE_OLD1_BLOCK = register(
			"te_x_white_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK = register(
			"te_x_double_with_white_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_BLOCK = register(
			"te_x_double_with_white_line_old1_1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK = register(
			"te_x_white_middle_thin_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_BLOCK = register(
			"te_x_white_middle_thin_line_old1_1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	/**
	 * Right-angle and single-cell pieces take ROTATE_LEFT, which completes the three-way split in
	 * the white group. Plain, double and middle-line ids use ROTATE_180, x_ ids use ROTATE_RIGHT,
	 * and these two use ROTATE_LEFT. The yellow group below repeats this split for each matching
	 * id.
	 */
	public static final class_2248 TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK = register(
			"te_white_right_angle_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK = register(
			"te_white_single_cell_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);

	// ============ 黄色线 ============
	public static final class_2248 TE_YELLOW_LINE_OLD1_BLOCK = register(
			"te_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * The yellow group matches the white group entry for entry. It changes only the word white to
	 * yellow in each id and the constant to class_3620.field_16013, and its rotate types line up
	 * with the matching white entries.
	 */
	public static final class_2248 TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK = register(
			"te_double_with_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK = register(
			"te_double_one_with_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK = register(
			"te_yellow_middle_think_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_BLOCK = register(
			"te_yellow_middle_think_line_old1_1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK = register(
			"te_yellow_middle_thin_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * X pieces in the yellow group take ROTATE_RIGHT, like their white counterparts.
	 */
	public static final class_2248 TE_X_YELLOW_LINE_OLD1_BLOCK = register(
			"te_x_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK = register(
			"te_x_double_with_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_BLOCK = register(
			"te_x_double_with_yellow_line_old1_1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK = register(
			"te_x_yellow_middle_thin_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_BLOCK = register(
			"te_x_yellow_middle_thin_line_old1_1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	/**
	 * As in the white group, the yellow right-angle and single-cell ids take ROTATE_LEFT.
	 */
	public static final class_2248 TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK = register(
			"te_yellow_right_angle_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK = register(
			"te_yellow_single_cell_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);

	// ============ 白黄线 ============
	public static final class_2248 TE_WHITE_YELLOW_LINE_OLD1_BLOCK = register(
			"te_white_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * The white-yellow group has five ids, all using class_3620.field_15986. Its only X piece
	 * takes ROTATE_RIGHT, as every other x_ id does.
	 */
	public static final class_2248 TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK = register(
			"te_x_white_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK = register(
			"te_double_with_white_yellow_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * In the single-colour groups the right-angle ids take ROTATE_LEFT, but both right-angle ids
	 * in the white-yellow group take ROTATE_180. Copying the rotate type from a white or yellow
	 * right-angle entry would therefore change how these two are built.
	 */
	public static final class_2248 TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK = register(
			"te_white_yellow_right_angle_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * The white-yellow and yellow-white right-angle ids name opposite colour orders but receive
	 * identical arguments, so only the id tells them apart.
	 */
	public static final class_2248 TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK = register(
			"te_yellow_white_right_angle_line_old1_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);

	// ============================ 十字路口-半砖 ============================

	// ============ 白色线 ============
	public static final class_2248 TE_WHITE_LINE_OLD1_SLAB = register(
			"te_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * The slab section repeats each TE_ block id with _slab in place of _block, which keeps every
	 * id distinct. It builds UcBlockSlab with UcBlockSlab.RotateType, a nested type separate from
	 * UcBlock.RotateType even where the constant names match. An entry moved between the
	 * full-block and slab sections must switch to the other enum.
	 */
	public static final class_2248 TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB = register(
			"te_double_with_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB = register(
			"te_double_one_with_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB = register(
			"te_white_middle_think_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB = register(
			"te_white_middle_think_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"te_white_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * As with the full blocks, the x_ slab ids take ROTATE_RIGHT.
	 */
	public static final class_2248 TE_X_WHITE_LINE_OLD1_SLAB = register(
			"te_x_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB = register(
			"te_x_double_with_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB = register(
			"te_x_double_with_white_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"te_x_white_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB = register(
			"te_x_white_middle_thin_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	/**
	 * Right-angle and single-cell slab ids take ROTATE_LEFT, the same split as the full blocks.
	 */
	public static final class_2248 TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"te_white_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB = register(
			"te_white_single_cell_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);

	// ============ 黄色线 ============
	public static final class_2248 TE_YELLOW_LINE_OLD1_SLAB = register(
			"te_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * Yellow slabs use class_3620.field_16013 and otherwise match the white slabs entry for entry.
	 */
	public static final class_2248 TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB = register(
			"te_double_with_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB = register(
			"te_double_one_with_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB = register(
			"te_yellow_middle_think_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB = register(
			"te_yellow_middle_think_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"te_yellow_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_X_YELLOW_LINE_OLD1_SLAB = register(
			"te_x_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB = register(
			"te_x_double_with_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB = register(
			"te_x_double_with_yellow_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"te_x_yellow_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB = register(
			"te_x_yellow_middle_thin_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"te_yellow_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 TE_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB = register(
			"te_yellow_single_cell_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);

	// ============ 白黄线 ============
	public static final class_2248 TE_WHITE_YELLOW_LINE_OLD1_SLAB = register(
			"te_white_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * White-yellow slabs use class_3620.field_15986, and the X slab takes ROTATE_RIGHT.
	 */
	public static final class_2248 TE_X_WHITE_YELLOW_LINE_OLD1_SLAB = register(
			"te_x_white_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB = register(
			"te_double_with_white_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * Both white-yellow right-angle slabs take ROTATE_180, as their full-block counterparts do.
	 */
	public static final class_2248 TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"te_white_yellow_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"te_yellow_white_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10415),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);

	// ============================ 直道 ============================

	// ============ 白色线 ============
	public static final class_2248 ST_WHITE_LINE_OLD1 = register(
			"st_white_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * The ST_ section copies settings from class_2246.field_10340 rather than the
	 * class_2246.field_10415 used by TE_, and otherwise repeats the TE_ groups with the same
	 * class_3620 constants and rotate types. Its full-block ids carry no _block suffix, so they
	 * stay distinct from the TE_ ids only through the st_ prefix.
	 */
	public static final class_2248 ST_DOUBLE_WITH_WHITE_LINE_OLD1 = register(
			"st_double_with_white_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1 = register(
			"st_double_one_with_white_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_WHITE_MIDDLE_THINK_LINE_OLD1 = register(
			"st_white_middle_think_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_WHITE_MIDDLE_THINK_LINE_OLD1_1 = register(
			"st_white_middle_think_line_old1_1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_WHITE_MIDDLE_THIN_LINE_OLD1 = register(
			"st_white_middle_thin_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * The x_ ids in the ST_ white group take ROTATE_RIGHT, as in the TE_ groups.
	 */
	public static final class_2248 ST_X_WHITE_LINE_OLD1 = register(
			"st_x_white_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_WHITE_LINE_OLD1 = register(
			"st_x_double_with_white_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1 = register(
			"st_x_double_with_white_line_old1_1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_WHITE_MIDDLE_THIN_LINE_OLD1 = register(
			"st_x_white_middle_thin_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1 = register(
			"st_x_white_middle_thin_line_old1_1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	/**
	 * The ST_ right-angle and single-cell ids take ROTATE_LEFT.
	 */
	public static final class_2248 ST_WHITE_RIGHT_ANGLE_LINE_OLD1 = register(
			"st_white_right_angle_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 ST_WHITE_SINGLE_CELL_LINE_OLD1 = register(
			"st_white_single_cell_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);

	// ============ 黄色线 ============
	public static final class_2248 ST_YELLOW_LINE_OLD1 = register(
			"st_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * ST_ yellow entries use class_3620.field_16013 with the same copied field_10340 settings.
	 */
	public static final class_2248 ST_DOUBLE_WITH_YELLOW_LINE_OLD1 = register(
			"st_double_with_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1 = register(
			"st_double_one_with_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_MIDDLE_THINK_LINE_OLD1 = register(
			"st_yellow_middle_think_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1 = register(
			"st_yellow_middle_think_line_old1_1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_MIDDLE_THIN_LINE_OLD1 = register(
			"st_yellow_middle_thin_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_X_YELLOW_LINE_OLD1 = register(
			"st_x_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1 = register(
			"st_x_double_with_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1 = register(
			"st_x_double_with_yellow_line_old1_1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1 = register(
			"st_x_yellow_middle_thin_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1 = register(
			"st_x_yellow_middle_thin_line_old1_1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_YELLOW_RIGHT_ANGLE_LINE_OLD1 = register(
			"st_yellow_right_angle_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 ST_YELLOW_SINGLE_CELL_LINE_OLD1 = register(
			"st_yellow_single_cell_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlock.RotateType.ROTATE_LEFT
			)
	);

	// ============ 白黄线 ============
	public static final class_2248 ST_WHITE_YELLOW_LINE_OLD1 = register(
			"st_white_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);
	/**
	 * The ST_ white-yellow group keeps the TE_ pattern: class_3620.field_15986, ROTATE_RIGHT for
	 * the X piece, and ROTATE_180 for the rest, including both right-angle ids.
	 */
	public static final class_2248 ST_X_WHITE_YELLOW_LINE_OLD1 = register(
			"st_x_white_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1 = register(
			"st_double_with_white_yellow_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1 = register(
			"st_white_yellow_right_angle_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1 = register(
			"st_yellow_white_right_angle_line_old1",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlock.RotateType.ROTATE_180
			)
	);

	// ============================ 直道-半砖 ============================

	// ============ 白色线 ============
	public static final class_2248 ST_WHITE_LINE_OLD1_SLAB = register(
			"st_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * Straight slabs combine the ST_ settings source, class_2246.field_10340, with UcBlockSlab and
	 * its own RotateType. Their ids end in _slab, and only that suffix keeps them distinct from
	 * the ST_ full-block ids.
	 */
	public static final class_2248 ST_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB = register(
			"st_double_with_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB = register(
			"st_double_one_with_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB = register(
			"st_white_middle_think_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB = register(
			"st_white_middle_think_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"st_white_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_X_WHITE_LINE_OLD1_SLAB = register(
			"st_x_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB = register(
			"st_x_double_with_white_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB = register(
			"st_x_double_with_white_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"st_x_white_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB = register(
			"st_x_white_middle_thin_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"st_white_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 ST_WHITE_SINGLE_CELL_LINE_OLD1_SLAB = register(
			"st_white_single_cell_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16022,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);

	// ============ 黄色线 ============
	public static final class_2248 ST_YELLOW_LINE_OLD1_SLAB = register(
			"st_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * Yellow straight slabs use class_3620.field_16013.
	 */
	public static final class_2248 ST_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB = register(
			"st_double_with_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB = register(
			"st_double_one_with_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB = register(
			"st_yellow_middle_think_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB = register(
			"st_yellow_middle_think_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"st_yellow_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_X_YELLOW_LINE_OLD1_SLAB = register(
			"st_x_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB = register(
			"st_x_double_with_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB = register(
			"st_x_double_with_yellow_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB = register(
			"st_x_yellow_middle_thin_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB = register(
			"st_x_yellow_middle_thin_line_old1_1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"st_yellow_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);
	public static final class_2248 ST_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB = register(
			"st_yellow_single_cell_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_16013,
					UcBlockSlab.RotateType.ROTATE_LEFT
			)
	);

	// ============ 白黄线 ============
	public static final class_2248 ST_WHITE_YELLOW_LINE_OLD1_SLAB = register(
			"st_white_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * White-yellow straight slabs use class_3620.field_15986, with ROTATE_RIGHT for the X slab.
	 */
	public static final class_2248 ST_X_WHITE_YELLOW_LINE_OLD1_SLAB = register(
			"st_x_white_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_RIGHT
			)
	);
	public static final class_2248 ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB = register(
			"st_double_with_white_yellow_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	/**
	 * Both right-angle straight slabs take ROTATE_180, in step with the other white-yellow groups.
	 */
	public static final class_2248 ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"st_white_yellow_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);
	public static final class_2248 ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB = register(
			"st_yellow_white_right_angle_line_old1_slab",
			new UcBlockSlab(
					class_4970.class_2251.method_9630(class_2246.field_10340),
					class_3620.field_15986,
					UcBlockSlab.RotateType.ROTATE_180
			)
	);

	//道路类方块
	public static final class_2248 ROAD_BLOCK1 = register("road_block1", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340)));
	/**
	 * ROAD_BLOCK1 and ROAD_BLOCK2 are plain class_2248 instances with settings copied from
	 * class_2246.field_10340, so they take the simplest path through register. For this field that
	 * means a default block item and a block, both keyed hzuc-mod:road_block2, with no rotate type
	 * or class_3620 argument.
	 */
	public static final class_2248 ROAD_BLOCK2 = register("road_block2", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340)));
	//交通标志牌
	public static final class_2248 TE_STOP_BLOCK = register("te_stop_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10415), UcBlock.RotateType.ROTATE_180));
	//道路标口 1:旧 2:新
	public static final class_2248 RB2_WHITE_LINE_OLD1_BLOCK = register("rb2_white_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));
	/**
	 * The RB2_ entries, like the stop block above them, use the two-argument UcBlock constructor
	 * with no class_3620 constant, so any map colour they get is chosen inside UcBlock rather than
	 * here. All of them copy class_2246.field_10340 settings.
	 */
	public static final class_2248 RB2_X_WHITE_LINE_OLD1_BLOCK = register("rb2_x_white_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_RIGHT));
	/**
	 * Rotate types follow the same rule as in the three-argument groups. The x_ ids take
	 * ROTATE_RIGHT, right-angle and single-cell ids take ROTATE_LEFT, and the plain, double and
	 * middle ids take ROTATE_180.
	 */
	public static final class_2248 RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("rb2_white_right_angle_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_LEFT));
	public static final class_2248 RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK = register("rb2_white_single_cell_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_LEFT));
	public static final class_2248 RB2_YELLOW_LINE_OLD1_BLOCK = register("rb2_yellow_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));
	public static final class_2248 RB2_X_YELLOW_LINE_OLD1_BLOCK = register("rb2_x_yellow_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_RIGHT));
	public static final class_2248 RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("rb2_yellow_right_angle_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_LEFT));
	public static final class_2248 RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK = register("rb2_yellow_single_cell_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_LEFT));
	/**
	 * The double, double_one and middle-think RB2_ ids all take ROTATE_180. Unlike the TE_ and ST_
	 * groups, this set has no THIN, _1 or white-yellow variants.
	 */
	public static final class_2248 RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK = register("rb2_double_with_white_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));
	public static final class_2248 RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK = register("rb2_double_with_yellow_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));
	public static final class_2248 RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK = register("rb2_double_one_with_white_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));
	public static final class_2248 RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK = register("rb2_double_one_with_yellow_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));
	public static final class_2248 RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK = register("rb2_white_middle_think_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));
	public static final class_2248 RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK = register("rb2_yellow_middle_think_line_old1_block", new UcBlock(class_4970.class_2251.method_9630(class_2246.field_10340), UcBlock.RotateType.ROTATE_180));

	// ============================ 道路护栏 ============================
	public static final class_2248 ROAD_MEDIAN_BARRIER = register(
			"road_median_barrier",
			new RoadMedianBarrier(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	/**
	 * The barriers build new settings with method_9637 instead of copying a class_2246 entry, then
	 * chain method_9629(3.0F, 3.0F). Every barrier below, long, short or two-colour, uses that
	 * exact chain, so only the block class and id differ. Each field builds its own chain, so
	 * editing one barrier's chain affects only that barrier.
	 */
	public static final class_2248 ROAD_MEDIAN_BARRIER2 = register(
			"road_median_barrier2",
			new RoadMedianBarrier(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	/**
	 * The 2 and 3 suffixes add separate RoadMedianBarrier registry entries with the same settings.
	 */
	public static final class_2248 ROAD_MEDIAN_BARRIER3 = register(
			"road_median_barrier3",
			new RoadMedianBarrier(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);

	/**
	 * RoadMedianBarrierShort shares the barrier settings chain. Its ids follow a 1a and 2a scheme,
	 * each with 2 and 3 suffixes, six entries in all.
	 */
	public static final class_2248 ROAD_MEDIAN_BARRIER_1A = register(
			"road_median_barrier_1a",
			new RoadMedianBarrierShort(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	public static final class_2248 ROAD_MEDIAN_BARRIER_1A2 = register(
			"road_median_barrier_1a2",
			new RoadMedianBarrierShort(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	public static final class_2248 ROAD_MEDIAN_BARRIER_1A3 = register(
			"road_median_barrier_1a3",
			new RoadMedianBarrierShort(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	public static final class_2248 ROAD_MEDIAN_BARRIER_2A = register(
			"road_median_barrier_2a",
			new RoadMedianBarrierShort(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	public static final class_2248 ROAD_MEDIAN_BARRIER_2A2 = register(
			"road_median_barrier_2a2",
			new RoadMedianBarrierShort(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	public static final class_2248 ROAD_MEDIAN_BARRIER_2A3 = register(
			"road_median_barrier_2a3",
			new RoadMedianBarrierShort(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	/**
	 * ColorAndColorBarrier takes only settings, so the two colour schemes named in the ids are not
	 * passed as arguments here. In this file the yellow-black and red-white blocks differ only by
	 * id.
	 */
	public static final class_2248 YELLOW_AND_BLACK_BARRIER_A = register(
			"yellow_and_black_barrier_a",
			new ColorAndColorBarrier(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	public static final class_2248 RED_AND_WHITE_BARRIER_A = register(
			"red_and_white_barrier_a",
			new ColorAndColorBarrier(
					class_4970.class_2251.method_9637()
							.method_9629(3.0F, 3.0F)
			)
	);
	// ============================ 灯条 ============================
	public static final class_2248 LED_WHITE_LIGHT_STRIP = register(
			"led_white_light_strip",
			new LEDLight(FabricBlockSettings.create()
					.strength(0.5f)
					.luminance(state -> 15) // ✅ 满亮度（15）
			)
	);
	/**
	 * Both strips in this group use FabricBlockSettings.create(). The luminance lambda ignores its
	 * state argument, so the light level stays 15 for every state the block class defines. Here
	 * strength takes a single float, unlike the two-float method_9629 chains elsewhere.
	 */
	public static final class_2248 LED_PRESET_LIGHT_STRIP = register(
			"led_preset_light_strip",
			new LedLightPreset(FabricBlockSettings.create()
					.strength(0.5f)
					.luminance(state -> 15) // ✅ 满亮度（15）
			)
	);
	//LED灯条类
	public static final class_2248 LED_RED_LIGHT_STRIP = register("led_red_light_strip",new LED_Light(class_4970.class_2251.method_9637().method_9629(1.25f, 4.2f).method_9631(state->15).method_29292()));
	/**
	 * LED_Light is a separate class from LEDLight despite the similar name. It is built from a
	 * method_9637 chain: method_9629(1.25f, 4.2f), method_9631 with the same constant-15 lambda,
	 * then method_29292. Both coloured strips share this chain and differ only by id.
	 */
	public static final class_2248 LED_YELLOW_LIGHT_STRIP = register("led_yellow_light_strip",new LED_Light(class_4970.class_2251.method_9637().method_9629(1.25f, 4.2f).method_9631(state->15).method_29292()));

	// ============================ 车站平台 ============================
	public static final class_2248 RAILWAY_PLATFORM_BLOCK = register(
			"railway_platform_block",
			new UcBlock(
					class_4970.class_2251.method_9630(class_2246.field_10115)
							.method_22488(),
					class_3620.field_16023,        // 地图颜色
					UcBlock.RotateType.ROTATE_180
			)
	);

	/**
	 * The platform, tactile paving and gate blocks all copy class_2246.field_10115 settings and
	 * then call method_22488, so changing that settings source changes all of them together.
	 */
	public static final class_2248 YELLOW_DOTTED_TACTILE_PAVING = register(
			"yellow_dotted_tactile_paving",
			new DottedTactilePaving(
					class_4970.class_2251.method_9630(class_2246.field_10115).method_22488()
			)
	);
	/**
	 * The gate, its off form and its open form are three classes registered under three ids, each
	 * with its own block item. This file creates no link between them.
	 */
	public static final class_2248 TRAIN_STATION_ENTRY_GATE = register(
			"train_station_entry_gate",
			new TrainStationEntryGate(
					class_4970.class_2251.method_9630(class_2246.field_10115).method_22488()
			)
	);
	public static final class_2248 TRAIN_STATION_ENTRY_GATE_OFF = register(
			"train_station_entry_gate_off",
			new TrainStationEntryGateOff(
					class_4970.class_2251.method_9630(class_2246.field_10115).method_22488()
			)
	);

	/**
	 * The open form uses the same settings chain as the closed and off forms; only the class and
	 * id differ.
	 */
	public static final class_2248 TRAIN_STATION_ENTRY_GATE_OPEN = register(
			"train_station_entry_gate_open",
			new TrainStationEntryGateOpen(
					class_4970.class_2251.method_9630(class_2246.field_10115).method_22488()
			)
	);

	// 只注册方块，不注册物品（见 registerModBlocks）
	public static final class_2248 TRAIN_STATION_ENTRY_GATE_GLOW = new GateIndicatorLightBlock(
			class_4970.class_2251.method_9637()
					.method_22488()
					.method_9634()
					.method_9629(-1.0F, 3.6E06F)
	);

	/**
	 * Registers one block under hzuc-mod:id and gives it a block item with the same id; every
	 * field above except the glow block goes through here. The item goes in first, then the block,
	 * and the method returns what class_2378.method_10230 hands back, which is the block passed
	 * in. Each field therefore holds the same instance the registry stores. Example:
	 * register("road_block1", b) creates item and block entries keyed hzuc-mod:road_block1 and
	 * returns b.
	 */
	public static class_2248 register(String id, class_2248 block) {
		// This runs before the block registration, so if the next line throws, the item entry made
		// here has already been added.
		registerBlockItem(id, block);
		// The class_2960 joins the fixed namespace "hzuc-mod" with the caller's id, so each id
		// must be a valid resource path. Every id in this file uses only lower-case letters,
		// digits and underscores, and an id with characters the path rules reject fails during
		// class initialisation.
		return class_2378.method_10230(class_7923.field_41175, new class_2960("hzuc-mod", id), block);
	}

	/**
	 * Wraps the block in a class_1747 with default class_1792.class_1793 settings and registers it
	 * in class_7923.field_41178 under the same hzuc-mod id as the block. Within this file it runs
	 * only from register. The glow block never reaches it, which is why that block has no item.
	 */
	public static void registerBlockItem(String id, class_2248 block) {
		// A new item settings object is built for each call, so no two block items share one.
		class_2378.method_10230(class_7923.field_41178, new class_2960("hzuc-mod", id),
				new class_1747(block, new class_1792.class_1793()));
	}



	/**
	 * If this is the first use of the class, the JVM initialises the class before running the
	 * body, so every field initialiser, and with it every register call, runs first in file order.
	 * If other code touched a field earlier, they already ran then. Either way, the glow block is
	 * registered after all the others.
	 */
	public static void registerModBlocks() {
		// Adds the glow block to the block registry only, under train_station_entry_gate_glow. It
		// bypasses register, so no block item is created, and until this line runs the
		// TRAIN_STATION_ENTRY_GATE_GLOW field holds a constructed block that is not in the
		// registry. Its settings chain differs from the other gate blocks: method_9637,
		// method_22488, method_9634, then method_9629(-1.0F, 3.6E06F). Each call of this method
		// repeats the registration with the same id.
		class_2378.method_10230(class_7923.field_41175, new class_2960("hzuc-mod", "train_station_entry_gate_glow"), TRAIN_STATION_ENTRY_GATE_GLOW);
		// This is logged after the glow registration, so the message appears only once every field
		// initialiser and that registration have finished without throwing.
		HZUCMod.LOGGER.info("注册了所有道路方块");
	}
}
