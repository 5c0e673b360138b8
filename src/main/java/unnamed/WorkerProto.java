/*
 * Lite message type whose static block creates and registers the single default instance.
 * dynamicMethod answers LiteMessage's dispatch calls: a new instance, a new Builder, the message
 * info, the default instance, the lazily created parser, a byte value or null. Builder starts from
 * the default instance.
 */
package unnamed;

public final class WorkerProto extends LiteMessage<WorkerProto, WorkerProto.Builder> implements LiteMessageView {

    private static final WorkerProto DEFAULT_INSTANCE;
    /**
     * volatile so that a parser published inside the synchronized block is seen fully built by
     * threads that read it without locking.
     */
    private static volatile MessageParser<WorkerProto> PARSER;
    private int bitField0;
    private int flags;
    private IntValueList unknownFields = LiteMessage.emptyIntList();

    static {
        WorkerProto workerProto = new WorkerProto();
        DEFAULT_INSTANCE = workerProto;
        LiteMessage.registerDefaultInstance(WorkerProto.class, workerProto);
    }

    public static WorkerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is one-based, so method 1 reads ordinals[0]. A value of 0 or one past the array's
        // end throws ArrayIndexOutOfBoundsException, and an ordinal outside 1 to 7 reaches the
        // default branch and throws UnsupportedOperationException.
        int methodIndex = method - 1;
        switch (MethodSwitchMap.ordinals[methodIndex]) {
            case 1:
                return new WorkerProto();
            case 2:
                return new Builder();
            case 3:
                Object[] objects = {"", "", TriState.getVerifier(), ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<WorkerProto> parser = PARSER;
                if (parser == null) {
                    // PARSER is read again under the class lock, so when two threads both see
                    // null, only the first creates the parser and the second reuses it.
                    synchronized (WorkerProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every Builder begins from DEFAULT_INSTANCE.
     */
    public static final class Builder extends LiteMessage.BaseBuilder<WorkerProto, Builder> implements LiteMessageView {
        public Builder() {
            super(WorkerProto.DEFAULT_INSTANCE);
        }
    }
}
