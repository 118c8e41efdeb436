// Stand-in for PacketEvents: packet ids. They are read at run time, not compiled in, as the real ids differ.
package io.github.retrooper.packetevents.packettype;

public final class PacketType {
    private static byte next;

    public static final class Play {

        public static final class Client {
            public static final byte FLYING = next++, POSITION = next++, LOOK = next++, POSITION_LOOK = next++,
                    USE_ENTITY = next++, ARM_ANIMATION = next++, BLOCK_PLACE = next++, BLOCK_DIG = next++,
                    ENTITY_ACTION = next++, HELD_ITEM_SLOT = next++, WINDOW_CLICK = next++, CLOSE_WINDOW = next++,
                    CLIENT_COMMAND = next++, KEEP_ALIVE = next++, STEER_VEHICLE = next++;
        }

        public static final class Server {
            public static final byte ENTITY_VELOCITY = next++, KEEP_ALIVE = next++;
        }
    }
}
