// Stand-in for Minecraft 1.20.1's TargetPredicate (class_4051), for attackable targets.
package net.minecraft;

/**
 * Pick skip
 */
public record class_4051(double baseMaxDistance) {
    public boolean method_18419(class_1309 baseEntity, class_1309 target) {
        return baseEntity != target && target.isAlive() && !target.method_7325()
                && baseEntity.method_5739(target) <= baseMaxDistance;
    }
}
