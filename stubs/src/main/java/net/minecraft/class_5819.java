// Stand-in for Minecraft's Random (class_5819).
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    /** create: a new random source backed by java.util.Random. */
    static class_5819 method_43047() {
        java.util.Random random = new java.util.Random();
        return random::nextInt;
    }
}
