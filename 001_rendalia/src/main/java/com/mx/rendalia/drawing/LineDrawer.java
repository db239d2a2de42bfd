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
 * 线段绘制器 - 使用直线扫描法，支持多段填线和宽度
 */
public class LineDrawer {

    /**
     * 使用直线扫描法计算线段上所有方块坐标
     */
    public static List<class_2338> getLinePositions(class_2338 start, class_2338 end) {
        // 验证起点和终点的Y坐标必须相同
        if (start.method_10264() != end.method_10264()) {
            throw new IllegalArgumentException("起点和终点必须在同一Y层");
        }

        List<class_2338> positions = new ArrayList<>();
        int x1 = start.method_10263();
        int z1 = start.method_10260();
        int x2 = end.method_10263();
        int z2 = end.method_10260();
        int y = start.method_10264();

        if (x1 == x2 && z1 == z2) {
            positions.add(start);
            return positions;
        }

        int dx = x2 - x1;
        int dz = z2 - z1;
        int width = DrawingStateManager.getLineWidth();

        boolean xDominant = Math.abs(dx) >= Math.abs(dz);

        if (xDominant) {
            int stepX = dx > 0 ? 1 : -1;
            int totalSteps = Math.abs(dx);
            for (int i = 0; i <= totalSteps; i++) {
                int currentX = x1 + i * stepX;
                int currentZ = z1 + (int) Math.round((double) dz * i / totalSteps);
                addLineSegment(positions, currentX, y, currentZ, dx, dz, width);
            }
        } else {
            int stepZ = dz > 0 ? 1 : -1;
            int totalSteps = Math.abs(dz);
            for (int i = 0; i <= totalSteps; i++) {
                int currentZ = z1 + i * stepZ;
                int currentX = x1 + (int) Math.round((double) dx * i / totalSteps);
                addLineSegment(positions, currentX, y, currentZ, dx, dz, width);
            }
        }

        return new ArrayList<>(new LinkedHashSet<>(positions));
    }

    /**
     * 添加线段段落（支持宽度）
     */
    private static void addLineSegment(List<class_2338> positions, int x, int y, int z, int dx, int dz, int width) {
        if (width == 1) {
            positions.add(new class_2338(x, y, z));
            return;
        }

        int perpX = -dz;
        int perpZ = dx;

        int maxComp = Math.max(Math.abs(perpX), Math.abs(perpZ));
        if (maxComp > 0) {
            perpX /= maxComp;
            perpZ /= maxComp;
        }

        if (width == 2) {
            positions.add(new class_2338(x, y, z));
            positions.add(new class_2338(x + perpX, y, z + perpZ));
        } else {
            int halfWidth = width / 2;
            for (int offset = -halfWidth; offset <= halfWidth; offset++) {
                if (width % 2 == 0) {
                    if (offset == -halfWidth) {
                        positions.add(new class_2338(x + perpX * offset + perpX, y, z + perpZ * offset + perpZ));
                    } else if (offset == halfWidth) {
                        positions.add(new class_2338(x + perpX * offset - perpX, y, z + perpZ * offset - perpZ));
                    } else {
                        positions.add(new class_2338(x + perpX * offset, y, z + perpZ * offset));
                    }
                } else {
                    positions.add(new class_2338(x + perpX * offset, y, z + perpZ * offset));
                }
            }
        }
    }

    public static class_2350 getLineDirection(class_2338 start, class_2338 end) {
        int dx = end.method_10263() - start.method_10263();
        int dz = end.method_10260() - start.method_10260();
        if (dx == 0 && dz == 0) {
            return class_2350.field_11043;
        }
        if (Math.abs(dx) >= Math.abs(dz)) {
            return dx > 0 ? class_2350.field_11034 : class_2350.field_11039;
        } else {
            return dz > 0 ? class_2350.field_11035 : class_2350.field_11043;
        }
    }

    /**
     * 判断线段方向相对于玩家朝向
     * 返回 true=连线朝玩家右侧延伸，false=其他
     */
    private static boolean isRightOfPlayer(class_2338 start, class_2338 end, class_2350 playerFacing) {
        int dx = end.method_10263() - start.method_10263();
        int dz = end.method_10260() - start.method_10260();
        int rightX = 0, rightZ = 0;
        switch (playerFacing) {
            case field_11043: rightX = 1; rightZ = 0; break;
            case field_11035: rightX = -1; rightZ = 0; break;
            case field_11039: rightX = 0; rightZ = -1; break;
            case field_11034: rightX = 0; rightZ = 1; break;
            default: rightX = 1; rightZ = 0;
        }
        int dot = dx * rightX + dz * rightZ;
        return dot > 0;
    }

    /**
     * 根据玩家朝向、连线方向和左右方向，确定Z/X方块的位置
     */
    public static DrawAction drawMarkingLine(class_1937 world, class_2338 start, class_2338 end,
                                              class_2248 normalBlock, class_2248 xBlock,
                                              class_2350 playerFacing) {
        DrawAction action = new DrawAction();
        if (start.method_10264() != end.method_10264()) {
            return action;
        }

        // 计算连线方向
        int dx = end.method_10263() - start.method_10263();
        int dz = end.method_10260() - start.method_10260();

        // 判断连线是否朝玩家右侧延伸
        boolean isRight = isRightOfPlayer(start, end, playerFacing);

        // 按玩家朝向和连线方向决定是否反转左右
        boolean shouldReverse = false;

        switch (playerFacing) {
            case field_11043: // 面向北
                if (dx > 0 && dz == 0) shouldReverse = false;
                else if (dx == 0 && dz < 0) shouldReverse = false;
                else if (dx > 0 && dz < 0 && dx < Math.abs(dz)) shouldReverse = true;
                else if (dx > 0 && dz < 0 && dx == Math.abs(dz)) shouldReverse = true;
                else if (dx > 0 && dz < 0 && dx > Math.abs(dz)) shouldReverse = true;
                else shouldReverse = true;
                break;

            case field_11035: // 面向南
                if (dx > 0 && dz == 0) shouldReverse = false;
                else if (dx == 0 && dz > 0) shouldReverse = false;
                else if (dx > 0 && dz > 0) shouldReverse = false;
                else if (dx < 0 && dz > 0 && Math.abs(dx) == dz) shouldReverse = true;
                else if (dx < 0 && dz > 0 && Math.abs(dx) > dz) shouldReverse = true;
                else shouldReverse = true;
                break;

            case field_11039: // 面向西
                if (dx == 0 && dz > 0) shouldReverse = false;
                else if (dx < 0 && dz > 0 && Math.abs(dx) < dz) shouldReverse = false;
                else if (dx < 0 && dz < 0 && Math.abs(dx) < Math.abs(dz)) shouldReverse = true;
                else shouldReverse = true;
                break;

            case field_11034: // 面向东
                if ((dx == 0 && dz > 0) || (dx > 0 && dz > 0 && dx < dz)) shouldReverse = false;
                else shouldReverse = true;
                break;

            default:
                shouldReverse = false;
        }

        if (shouldReverse) {
            isRight = !isRight;
        }

        class_2350 lineDir = getLineDirection(start, end);
        boolean overrideMode = DrawingStateManager.isOverrideMode();

        List<class_2338> allPositions = getLinePositions(start, end);
        if (allPositions.isEmpty()) return action;

        List<List<class_2338>> segments = findContinuousSegments(allPositions);

        for (List<class_2338> segment : segments) {
            processSegment(world, segment, normalBlock, xBlock, lineDir, isRight, overrideMode, action);
        }

        return action;
    }

    public static DrawAction drawLine(class_1937 world, class_2338 start, class_2338 end, class_2248 block) {
        DrawAction action = new DrawAction();
        if (start.method_10264() != end.method_10264()) {
            return action;
        }

        List<class_2338> positions = getLinePositions(start, end);
        if (positions.isEmpty()) return action;

        class_2350 lineDir = getLineDirection(start, end);
        boolean overrideMode = DrawingStateManager.isOverrideMode();

        for (class_2338 pos : positions) {
            class_2680 oldState = world.method_8320(pos);
            boolean canReplace = oldState.method_45474() || oldState.method_26215();

            if (overrideMode || canReplace) {
                action.addOldState(pos, oldState);

                class_2680 newState = block.method_9564();
                if (newState.method_28498(class_2741.field_12481)) {
                    newState = newState.method_11657(class_2741.field_12481, lineDir);
                }
                if (newState.method_28498(class_2741.field_12485)) {
                    newState = newState.method_11657(class_2741.field_12485, class_2771.field_12681);
                }

                world.method_8501(pos, newState);
                action.addNewState(pos, newState);
            }
        }
        return action;
    }

    private static List<List<class_2338>> findContinuousSegments(List<class_2338> positions) {
        List<List<class_2338>> segments = new ArrayList<>();
        if (positions.isEmpty()) return segments;

        Set<class_2338> visited = new HashSet<>();
        Set<class_2338> positionSet = new HashSet<>(positions);

        for (class_2338 startPos : positions) {
            if (visited.contains(startPos)) continue;

            List<class_2338> segment = new ArrayList<>();
            Queue<class_2338> queue = new LinkedList<>();
            queue.add(startPos);
            visited.add(startPos);

            while (!queue.isEmpty()) {
                class_2338 current = queue.poll();
                segment.add(current);

                class_2350[] directions = {
                    class_2350.field_11043, class_2350.field_11035,
                    class_2350.field_11034, class_2350.field_11039
                };

                for (class_2350 dir : directions) {
                    class_2338 neighbor = current.method_10093(dir);
                    if (positionSet.contains(neighbor) && !visited.contains(neighbor)) {
                        visited.add(neighbor);
                        queue.add(neighbor);
                    }
                }
            }

            segments.add(segment);
        }

        return segments;
    }

    private static void processSegment(class_1937 world, List<class_2338> segment,
            class_2248 normalBlock, class_2248 xBlock, class_2350 lineDir,
            boolean isRight, boolean overrideMode, DrawAction action) {

        int segmentLength = segment.size();
        segment.sort(Comparator.comparingInt(class_2382::method_10260));

        for (int index = 0; index < segmentLength; index++) {
            class_2338 pos = segment.get(index);
            class_2680 oldState = world.method_8320(pos);
            boolean canReplace = oldState.method_45474() || oldState.method_26215();

            if (!canReplace && !overrideMode) continue;

            action.addOldState(pos, oldState);

            class_2680 newState;

            if (segmentLength == 1) {
                // 单个方块：根据玩家左右确定底座朝向
                newState = xBlock.method_9564();
                if (newState.method_28498(class_2741.field_12481)) {
                    newState = newState.method_11657(class_2741.field_12481, lineDir);
                }
                if (!isRight) {
                    // 玩家左手边，需要镜像
                    newState = applyMirrorToBlock(newState, lineDir);
                }
            } else if (segmentLength % 2 == 0) {
                // 偶数个方块
                int half = segmentLength / 2;
                if (isRight) {
                    // 玩家右手边：底座朝右
                    // 前半段：正常，后半段：镜像
                    if (index < half) {
                        newState = normalBlock.method_9564();
                        if (newState.method_28498(class_2741.field_12481)) {
                            newState = newState.method_11657(class_2741.field_12481, lineDir);
                        }
                    } else {
                        // 后半段需要镜像
                        newState = normalBlock.method_9564();
                        if (newState.method_28498(class_2741.field_12481)) {
                            newState = newState.method_11657(class_2741.field_12481, lineDir);
                        }
                        newState = applyMirrorToBlock(newState, lineDir);
                    }
                } else {
                    // 玩家左手边：底座朝左
                    // 前半段：镜像，后半段：正常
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
                // 奇数个方块
                int half = segmentLength / 2;
                if (isRight) {
                    // 玩家右手边：底座朝右
                    if (index < half) {
                        newState = normalBlock.method_9564();
                        if (newState.method_28498(class_2741.field_12481)) {
                            newState = newState.method_11657(class_2741.field_12481, lineDir);
                        }
                    } else if (index == half) {
                        // 中间X形方块，保持正常
                        newState = xBlock.method_9564();
                        if (newState.method_28498(class_2741.field_12481)) {
                            newState = newState.method_11657(class_2741.field_12481, lineDir);
                        }
                        if (!isRight) {
                            newState = applyMirrorToBlock(newState, lineDir);
                        }
                    } else {
                        newState = normalBlock.method_9564();
                        if (newState.method_28498(class_2741.field_12481)) {
                            newState = newState.method_11657(class_2741.field_12481, lineDir);
                        }
                        newState = applyMirrorToBlock(newState, lineDir);
                    }
                } else {
                    // 玩家左手边：底座朝左
                    if (index < half) {
                        newState = normalBlock.method_9564();
                        if (newState.method_28498(class_2741.field_12481)) {
                            newState = newState.method_11657(class_2741.field_12481, lineDir);
                        }
                        newState = applyMirrorToBlock(newState, lineDir);
                    } else if (index == half) {
                        // 中间X形方块，需要镜像
                        newState = xBlock.method_9564();
                        if (newState.method_28498(class_2741.field_12481)) {
                            newState = newState.method_11657(class_2741.field_12481, lineDir);
                        }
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

            world.method_8501(pos, newState);
            action.addNewState(pos, newState);
        }
    }

    private static class_2680 applyMirrorToBlock(class_2680 state, class_2350 facing) {
        if (!state.method_28498(class_2741.field_12481)) return state;
        class_2350 currentFacing = state.method_11654(class_2741.field_12481);

        // 根据当前朝向选择镜像方式
        if (currentFacing == class_2350.field_11043 || currentFacing == class_2350.field_11035) {
            // 朝北或朝南
            return state.method_26185(class_2415.field_11301);
        } else {
            // 朝东或朝西
            return state.method_26185(class_2415.field_11300);
        }
    }
}
