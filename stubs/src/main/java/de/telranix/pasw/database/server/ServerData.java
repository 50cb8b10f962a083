// Stand-in for the GridVis platform: a server instance that works on a project's database.
package de.telranix.pasw.database.server;

public class ServerData {

    private final int serverId;
    private final ServerTypeEnum type;
    private final String name;
    private final long heartBeat;

    public ServerData(final int serverId, final ServerTypeEnum type, final String name, final long heartBeat) {
        this.serverId = serverId;
        this.type = type;
        this.name = name;
        this.heartBeat = heartBeat;
    }

    public int getServerId() {
        return serverId;
    }

    public ServerTypeEnum getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public long getHeartBeat() {
        return heartBeat;
    }
}
