package me.zennodex.chairantigaming.config;

class Config$1 {
    static final int[] $SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType;
    private static int[] intConstants;

    static {
        Config$1.initInts();
        $SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType = new int[ConfigValue.ValueType.values().length];
        try {
            $SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType[ConfigValue.ValueType.BOOLEAN.ordinal()] = intConstants[0];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            $SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType[ConfigValue.ValueType.INTEGER.ordinal()] = intConstants[1];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            $SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType[ConfigValue.ValueType.DOUBLE.ordinal()] = intConstants[2];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            $SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType[ConfigValue.ValueType.STRING.ordinal()] = intConstants[3];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
        try {
            $SwitchMap$me$zennodex$chairantigaming$config$ConfigValue$ValueType[ConfigValue.ValueType.LONG.ordinal()] = intConstants[4];
        }
        catch (NoSuchFieldError ignored) {
            // empty catch block
        }
    }

    // Evaluates to {1, 2, 3, 4, 5}
    private static void initInts() {
        intConstants = new int[5];
        intConstants[0] = " ".length();
        intConstants[1] = "  ".length();
        intConstants[2] = "   ".length();
        intConstants[3] = 0x20 ^ 0x24;
        intConstants[4] = 0x2E ^ 0x5F ^ (0x5 ^ 0x71);
    }
}
