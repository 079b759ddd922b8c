// Stand-in for Minecraft 1.20.1's LeafEntry (class_85).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_85 extends class_79 {
    private final List<class_117> functions;

    protected class_85(List<class_117> functions) {
        this.functions = functions;
    }

    protected abstract class_1799 createStack();

    @Override
    public void generate(Consumer<class_1799> out, class_5819 random) {
        class_1799 stack = createStack();
        for (class_117 function : functions) stack = function.apply(stack, random);
        out.accept(stack);
    }

    public static class class_86 implements class_79.class_80 {
        private final Function<List<class_117>, class_85> factory;
        private final List<class_117> functions = new ArrayList<>();

        public class_86(Function<List<class_117>, class_85> factory) {
            this.factory = factory;
        }

        public class_86 method_438(class_117.class_118 function) {
            functions.add(function.build());
            return this;
        }

        @Override
        public class_79 build() {
            return factory.apply(List.copyOf(functions));
        }
    }
}
