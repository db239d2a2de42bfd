/*
 * Turns two points on the same height into grid cells and writes blocks into the world along them.
 * getLinePositions steps one cell at a time along the longer axis and interpolates the other axis.
 * It widens each step sideways by the shared line width and drops duplicate cells. drawLine places
 * one block kind on those cells. drawMarkingLine first uses the player's facing to decide whether
 * the line counts as being on the right, then splits the cells into connected groups and fills
 * each group with normal and X blocks, mirroring one side. Both read override mode from
 * DrawingStateManager and log every write into the PlaceAction they return.
 */
package com.mx.rendalia.drawing;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2415;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;

/**
 * 划线工具类
 * 支持绘制任意方向的直线（垂直、水平、斜线）
 * 支持按设置的线宽向左右延展，并支持镜像绘制
 */
public class LineDrawer {

	/**
	 * 计算两点之间的直线路径（支持任意方向，包括垂直、水平和对角线）
	 */
	public static List<class_2338> getLinePositions(class_2338 start, class_2338 end) {
		// 确保起点和终点在同一Y层
		if (start.method_10264() != end.method_10264()) {
			// drawLine and drawMarkingLine check Y themselves and return an empty action first, so
			// they never reach this throw.
			throw new IllegalArgumentException("起点和终点必须在同一Y层");
		}

		// Overlapping width offsets from neighbouring steps add the same cell more than once; the
		// final LinkedHashSet copy removes repeats and keeps first-seen order.
		List<class_2338> positions = new ArrayList<>();

		int x1 = start.method_10263();
		int z1 = start.method_10260();
		int x2 = end.method_10263();
		int z2 = end.method_10260();
		int y = start.method_10264();

		// 特殊情况：起点和终点相同
		if (x1 == x2 && z1 == z2) {
			// Returning here skips width expansion, so a zero-length line is always one cell; it
			// also avoids dividing by a totalSteps of zero below.
			positions.add(start);
			return positions;
		}

		// 计算方向向量
		int dx = x2 - x1;
		int dz = z2 - z1;

		// 获取线宽设置
		int width = DrawingStateManager.getLineWidth();

		// 判断主导轴（根据方向决定是否更接近横轴）
		boolean xDominant = Math.abs(dx) >= Math.abs(dz);

		// Ties go to X, so an exact diagonal steps along X.
		if (xDominant) {
			// X轴走向为主（包括水平线和斜线）
			int stepX = dx > 0 ? 1 : -1;
			int totalSteps = Math.abs(dx);

			for (int i = 0; i <= totalSteps; i++) {
				// The other axis is rounded from the exact line. For (0,0) to (4,2): totalSteps=4,
				// and z = round(2*i/4) gives 0, 1, 1, 2, 2 for i = 0 to 4, because Math.round
				// takes 0.5 and 1.5 upward.
				int currentX = x1 + i * stepX;
				// 使用线性插值计算Z坐标
				int currentZ = z1 + (int) Math.round((double) dz * i / totalSteps);

				// 添加直线方向的主格子
				addLineSegment(positions, currentX, y, currentZ, dx, dz, width);
			}
		} else {
			// Z轴走向为主（包括垂直线和斜线）
			int stepZ = dz > 0 ? 1 : -1;
			int totalSteps = Math.abs(dz);

			for (int i = 0; i <= totalSteps; i++) {
				// Same walk with the axes swapped; totalSteps is at least 1 here because dz is
				// nonzero.
				int currentZ = z1 + i * stepZ;
				// 使用线性插值计算X坐标
				int currentX = x1 + (int) Math.round((double) dx * i / totalSteps);

				// 添加直线方向的主格子
				addLineSegment(positions, currentX, y, currentZ, dx, dz, width);
			}
		}

		// 去重并按路径顺序保持
		return new ArrayList<>(new LinkedHashSet<>(positions));
	}

	/**
	 * 为线段的每个点添加宽度扩展，支持任意方向
	 */
	private static void addLineSegment(List<class_2338> positions, int x, int y, int z,
									   int dx, int dz, int width) {
		// Width 1 needs no sideways offset, so the perpendicular below is never computed.
		if (width == 1) {
			// 宽度为1，只添加中心点
			positions.add(new class_2338(x, y, z));
		} else {
			// 计算垂直于线段方向的偏移
			// 垂直方向 = (-dz, dx)，归一化
			int perpX = -dz;
			// (-dz, dx) is the line direction turned a quarter turn, which points across the line.
			int perpZ = dx;

			// 简化为整数方向（截断）
			int maxComp = Math.max(Math.abs(perpX), Math.abs(perpZ));
			if (maxComp > 0) {
				// Integer division keeps only the larger component as ±1. For dx=3, dz=2 the
				// perpendicular (-2,3) becomes (0,1), so the line widens along Z alone. For dx=2,
				// dz=2, (-2,2) becomes (-1,1), so it widens diagonally.
				perpX = perpX / maxComp;
				perpZ = perpZ / maxComp;
			}

			if (width == 2) {
				// 宽度2：中心线 + 一个偏移一格
				positions.add(new class_2338(x, y, z));
				// With width 2 the extra cell sits on the +perpendicular side only, so the line is
				// not centred.
				positions.add(new class_2338(x + perpX, y, z + perpZ));
			} else {
				// 宽度大于2：中心线 + 两侧扩展
				int halfWidth = width / 2;
				// Odd widths are centred. Width 3 uses offsets -1, 0, 1.
				for (int offset = -halfWidth; offset <= halfWidth; offset++) {
					if (width % 2 == 0) {
						// 偶数宽度，两端各向内收一格
						if (offset == -halfWidth) {
							// For even widths the most negative offset is moved one step inward.
							// Width 4 yields offsets -1, -1, 0, 1, 2, and once the repeat is
							// dropped these are four cells reaching one step farther on the +
							// side.
							positions.add(new class_2338(x + perpX * offset + perpX, y, z + perpZ * offset + perpZ));
						} else if (offset == halfWidth) {
							positions.add(new class_2338(x + perpX * offset, y, z + perpZ * offset));
						} else {
							positions.add(new class_2338(x + perpX * offset, y, z + perpZ * offset));
						}
					} else {
						// 奇数宽度，包含中心点
						positions.add(new class_2338(x + perpX * offset, y, z + perpZ * offset));
					}
				}
			}
		}
	}

	/**
	 * 获取线段的方向
	 */
	public static class_2350 getLineDirection(class_2338 start, class_2338 end) {
		int dx = end.method_10263() - start.method_10263();
		int dz = end.method_10260() - start.method_10260();

		if (dx == 0 && dz == 0) {
			// A zero-length line gets the north constant, so a facing can still be set.
			return class_2350.field_11043;
		} else if (Math.abs(dx) >= Math.abs(dz)) {
			// Uses the same tie rule as getLinePositions: equal |dx| and |dz| picks east or west.
			return dx > 0 ? class_2350.field_11034 : class_2350.field_11039;
		} else {
			return dz > 0 ? class_2350.field_11035 : class_2350.field_11043;
		}
	}

	/**
	 * 判断线段终点是否在玩家右侧（用于确定镜像方式）
	 */
	private static boolean isRightOfPlayer(class_2338 start, class_2338 end, class_2350 playerFacing) {
		int dx = end.method_10263() - start.method_10263();
		int dz = end.method_10260() - start.method_10260();

		// 根据玩家朝向判断右侧方向向量
		// 右侧向量是朝向顺时针旋转90度
		int rightX = 0;
		int rightZ = 0;

		// The right-hand vector is the facing turned clockwise. Any facing not listed falls back
		// to the north case, (1,0).
		switch (playerFacing) {
			case field_11043:
				// 面向北方(-z)，右侧是东方(+x)
				rightX = 1;
				rightZ = 0;
				break;
			case field_11035:
				// 面向南方(+z)，右侧是西方(-x)
				rightX = -1;
				rightZ = 0;
				break;
			case field_11039:
				// 面向西方(-x)，右侧是北方(-z)
				rightX = 0;
				rightZ = -1;
				break;
			case field_11034:
				// 面向东方(+x)，右侧是南方(+z)
				rightX = 0;
				rightZ = 1;
				break;
			default:
				rightX = 1;
				rightZ = 0;
		}

		// 计算点积：如果大于0，说明在右侧
		int dot = dx * rightX + dz * rightZ;
		// Example: facing north with the end 3 cells east gives dot=3, so the end is on the right.
		// A line straight along or against the facing gives dot=0, which counts as not right.
		return dot > 0;
	}

	/**
	 * 使用对应方块绘制标记线（支持镜像）
	 *
	 * @param world 世界
	 * @param start 起点
	 * @param end 终点
	 * @param normalBlock 普通标记线方块
	 * @param xBlock X标记
	 * @param playerFacing 玩家面向方向（用于判断线段是否在右侧）
	 * @return 操作记录
	 */
	public static PlaceAction drawMarkingLine(class_1937 world, class_2338 start, class_2338 end,
											  class_2248 normalBlock, class_2248 xBlock,
											  class_2350 playerFacing) {
		PlaceAction action = new PlaceAction();

		// 确保起点和终点在同一Y层
		if (start.method_10264() != end.method_10264()) {
			// The world is left unchanged and an empty action is returned.
			return action;
		}

		// 判断镜像：终点是否在玩家右侧
		int dx = end.method_10263() - start.method_10263();
		int dz = end.method_10260() - start.method_10260();
		boolean isRight = isRightOfPlayer(start, end, playerFacing);
		
		// 根据玩家朝向和线段走向决定是否反转镜像判断
		boolean shouldReverse = false;
		
		// Decides whether to flip the dot-product result. Facing north, only a line going due east
		// or due north is not flipped. Facing south, lines with dx>0 and dz=0, dx=0 and dz>0, or
		// both positive are not flipped. Facing west, lines with dx=0 and dz>0, or dx<0 with
		// |dx|<dz, are not flipped. Facing east, lines with dx=0 and dz>0, or 0<dx<dz, are not
		// flipped. In all four cases every other line is flipped. Any other facing is never
		// flipped.
		switch (playerFacing) {
			case field_11043: // 面向北方
				if (dx > 0 && dz == 0) {
					shouldReverse = false;
				} else if (dx == 0 && dz < 0) {
					shouldReverse = false;
				} else if (dx > 0 && dz < 0 && dx < Math.abs(dz)) {
					shouldReverse = true;
				} else if (dx > 0 && dz < 0 && dx == Math.abs(dz)) {
					shouldReverse = true;
				} else if (dx > 0 && dz < 0 && dx > Math.abs(dz)) {
					shouldReverse = true;
				} else {
					shouldReverse = true; // 默认反向
				}
				break;
				
			case field_11035: // 面向南方
				if (dx > 0 && dz == 0) {
					shouldReverse = false;
				} else if (dx == 0 && dz > 0) {
					shouldReverse = false;
				} else if (dx > 0 && dz > 0) {
					shouldReverse = false;
				} else if (dx < 0 && dz > 0 && Math.abs(dx) == dz) {
					shouldReverse = true;
				} else if (dx < 0 && dz > 0 && Math.abs(dx) > dz) {
					shouldReverse = true;
				} else {
					shouldReverse = true; // 默认反向
				}
				break;
				
			case field_11039: // 面向西方
				if (dx == 0 && dz > 0) {
					shouldReverse = false;
				} else if (dx < 0 && dz > 0 && Math.abs(dx) < dz) {
					shouldReverse = false;
				} else if (dx < 0 && dz < 0 && Math.abs(dx) < Math.abs(dz)) {
					shouldReverse = true;
				} else {
					shouldReverse = true; // 默认反向
				}
				break;
				
			case field_11034: // 面向东方
				if (dx == 0 && dz > 0 || dx > 0 && dz > 0 && dx < dz) {
					shouldReverse = false;
				} else {
					shouldReverse = true; // 默认反向
				}
				break;
				
			default:
				shouldReverse = false;
		}
		
		// 应用镜像修正
		if (shouldReverse) {
			isRight = !isRight;
		}

		// 获取线段方向
		class_2350 lineDir = getLineDirection(start, end);

		// 获取覆盖模式
		boolean overrideMode = DrawingStateManager.isOverrideMode();

		// 获取线段路径
		List<class_2338> allPositions = getLinePositions(start, end);
		if (allPositions.isEmpty()) {
			return action;
		}

		// 找到所有连续的线段块
		List<List<class_2338>> segments = findContinuousSegments(allPositions);

		// 处理每个线段
		for (List<class_2338> segment : segments) {
			// Each connected group is split into halves on its own, so the normal/mirrored split
			// is per group and not across the whole line.
			processSegment(world, segment, normalBlock, xBlock, lineDir, isRight, overrideMode, action);
		}

		return action;
	}

	/**
	 * 绘制直线（支持覆盖模式）
	 *
	 * @param world 世界
	 * @param start 起点
	 * @param end 终点
	 * @param block 使用的方块
	 * @return 操作记录
	 */
	public static PlaceAction drawLine(class_1937 world, class_2338 start, class_2338 end, class_2248 block) {
		PlaceAction action = new PlaceAction();

		// 确保起点和终点在同一Y层
		if (start.method_10264() != end.method_10264()) {
			return action;
		}

		// 获取线段路径
		List<class_2338> positions = getLinePositions(start, end);
		if (positions.isEmpty()) {
			return action;
		}

		class_2350 lineDir = getLineDirection(start, end);

		// 获取覆盖模式
		boolean overrideMode = DrawingStateManager.isOverrideMode();

		// 放置方块
		for (class_2338 pos : positions) {
			// The previous state is read before the write so the action can restore it.
			class_2680 oldState = world.method_8320(pos);

			// 检查是否可以覆写
			boolean canReplace = oldState.method_45474() || oldState.method_26215();
			// Skipped cells are not recorded, so undo never touches them.
			if (!overrideMode && !canReplace) {
				continue;
			}

			// 创建方块状态
			class_2680 newState = block.method_9564();

			// 如果方块有朝向属性，设置它
			if (newState.method_28498(class_2741.field_12481)) {
				// Blocks with a facing property are turned to the line's main direction.
				newState = newState.method_11657(class_2741.field_12481, lineDir);
			}

			// 台阶类型设为上半
			if (newState.method_28498(class_2741.field_12485)) {
				newState = newState.method_11657(class_2741.field_12485, class_2771.field_12681);
			}

			// 记录旧方块和新方块
			action.add(pos, oldState, newState);
			// The change is recorded before the world write, in the same order as the writes.
			world.method_8652(pos, newState, 3);
		}

		return action;
	}

	/**
	 * 查找连续的线段块（支持任意方向）
	 */
	private static List<List<class_2338>> findContinuousSegments(List<class_2338> positions) {
		List<List<class_2338>> segments = new ArrayList<>();
		if (positions.isEmpty()) {
			return segments;
		}

		// visited is shared across all start cells, so each cell ends up in exactly one group.
		Set<class_2338> visited = new HashSet<>();
		Set<class_2338> positionSet = new HashSet<>(positions);

		// Walking in path order means each new group starts from the earliest unvisited cell of
		// the line.
		for (class_2338 startPos : positions) {
			if (visited.contains(startPos)) {
				continue;
			}

			// BFS找到连续的线段
			List<class_2338> segment = new ArrayList<>();
			Queue<class_2338> queue = new LinkedList<>();
			queue.add(startPos);
			visited.add(startPos);

			while (!queue.isEmpty()) {
				class_2338 current = queue.poll();
				segment.add(current);

				// 检查8个水平相邻格：4个侧面，及各方向顺时针一侧的斜角（斜线的格子只在斜角相接）
				class_2350[] directions = {
						class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039
				};

				for (class_2350 dir : directions) {
					class_2338 side = current.method_10093(dir);
					// Each side cell and that side cell stepped clockwise cover all eight
					// neighbours: north gives north and northeast, east gives east and southeast,
					// south gives south and southwest, west gives west and northwest.
					for (class_2338 neighbor : List.of(side, side.method_10093(dir.method_10170()))) {
						if (positionSet.contains(neighbor) && !visited.contains(neighbor)) {
							visited.add(neighbor);
							queue.add(neighbor);
						}
					}
				}
			}

			segments.add(segment);
		}

		return segments;
	}

	/**
	 * 处理单个线段
	 */
	private static void processSegment(class_1937 world, List<class_2338> segment,
									   class_2248 normalBlock, class_2248 xBlock,
									   class_2350 lineDir, boolean isRight,
									   boolean overrideMode, PlaceAction action) {
		// The length counts every cell in the group, width cells included, and is read before
		// sorting. East-west lines are then sorted by X times the step sign, so the order runs in
		// the drawing direction. North-south lines are sorted by ascending Z whatever the drawing
		// direction. Since the sort is stable, cells with equal keys keep their BFS order.
		int segmentLength = segment.size();

		// 东西走向按X坐标（沿绘制方向）排序，南北走向按Z坐标排序
		segment.sort(lineDir.method_10148() != 0
				? Comparator.comparingInt((class_2338 pos) -> pos.method_10263() * lineDir.method_10148())
				: Comparator.comparingInt(class_2382::method_10260));

		// 根据线段长度应用镜像逻辑
		for (int index = 0; index < segmentLength; index++) {
			class_2338 pos = segment.get(index);

			class_2680 oldState = world.method_8320(pos);

			// 检查是否可以覆写
			boolean canReplace = oldState.method_45474() || oldState.method_26215();
			// As in drawLine, unrecorded skipped cells leave undo untouched. They still count
			// toward the halves computed below.
			if (!canReplace && !overrideMode) {
				continue;
			}

			class_2680 newState;

			// A one-cell group gets only the X block, mirrored when the line is on the left.
			if (segmentLength == 1) {
				// 长度为1：只放X
				newState = xBlock.method_9564();
				if (newState.method_28498(class_2741.field_12481)) {
					newState = newState.method_11657(class_2741.field_12481, lineDir);
				}
				// 左侧时需要镜像
				if (!isRight) {
					newState = applyMirrorToBlock(newState, lineDir);
				}
			} else if (segmentLength % 2 == 0) {
				// 长度为偶数：一半正向放，另一半镜像放
				int half = segmentLength / 2;
				// Example for length 4: half=2. On the right, indices 0 and 1 are placed plain and
				// 2 and 3 mirrored. On the left the two halves swap.
				if (isRight) {
					if (index < half) {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
					} else {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
						newState = applyMirrorToBlock(newState, lineDir);
					}
				} else {
					if (index < half) {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
						newState = applyMirrorToBlock(newState, lineDir);
					} else {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
					}
				}
			} else {
				// 长度为奇数：中间放X，两边普通
				int half = segmentLength / 2;
				// Example for length 5: half=2, so index 2 gets the X block. Indices 0 and 1 and
				// indices 3 and 4 get normal blocks, with the mirrored pair chosen by side as in
				// the even case.
				if (isRight) {
					if (index < half) {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
					} else if (index == half) {
						newState = xBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
						// 左侧时需要镜像
						if (!isRight) {
							newState = applyMirrorToBlock(newState, lineDir);
						}
					} else {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
						// On the right side the cells after the middle are the mirrored ones.
						newState = applyMirrorToBlock(newState, lineDir);
					}
				} else {
					if (index < half) {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
						// On the left side the cells before the middle are the mirrored ones.
						newState = applyMirrorToBlock(newState, lineDir);
					} else if (index == half) {
						newState = xBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
						// 左侧时需要镜像
						if (!isRight) {
							newState = applyMirrorToBlock(newState, lineDir);
						}
					} else {
						newState = normalBlock.method_9564();
						if (newState.method_28498(class_2741.field_12481)) {
							newState = newState.method_11657(class_2741.field_12481, lineDir);
						}
					}
				}
			}

			// 记录旧方块和新方块
			action.add(pos, oldState, newState);
			// Recording comes before the write, matching drawLine.
			world.method_8652(pos, newState, 3);
		}
	}

	/**
	 * 对方块应用镜像翻转
	 */
	private static class_2680 applyMirrorToBlock(class_2680 state, class_2350 facing) {
		// States without a facing property are returned unchanged.
		if (!state.method_28498(class_2741.field_12481)) {
			return state;
		}
		
		// The mirror is chosen from the state's current facing, not from the facing argument.
		class_2350 currentFacing = state.method_11654(class_2741.field_12481);
		
		// 南北朝向与东西朝向使用不同的镜像方式
		if (currentFacing == class_2350.field_11035 || currentFacing == class_2350.field_11043) {
			// North- or south-facing blocks use field_11301; any other facing uses field_11300.
			return state.method_26185(class_2415.field_11301);
		} else {
			return state.method_26185(class_2415.field_11300);
		}
	}
}
