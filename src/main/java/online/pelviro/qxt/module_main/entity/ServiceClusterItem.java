/*
 * Plain data holder for one service entry. It stores ids and names, the kind as both an int code
 * and a display name, a service address and a routing address, read-only and disabled flags, an
 * area code, and a nested AreaItem that describes the area in more detail. All members are simple
 * getters and setters with no validation. Values stay exactly as set, and object fields stay null
 * until set.
 */
package online.pelviro.qxt.module_main.entity;

public class ServiceClusterItem {

    private String ServiceID;
    /**
     * IsReadonly and IsDisabled are primitives that default to false, and ServiceKind defaults to
     * 0.
     */
    private boolean IsReadonly;
    /**
     * The field shares its name with the inner type: where a type is expected, AreaItem names the
     * class, and in expressions it names this field.
     */
    private AreaItem AreaItem;
    private String ServiceKindName;
    private String ServiceName;
    private String ServiceAddress;
    private boolean IsDisabled;
    private int ServiceKind;
    private String RoutingServiceAddress;
    /**
     * A plain string kept apart from AreaItem; nothing here checks it against AreaItem's AreaID.
     */
    private String AreaCode;
    private String DisplayName;

    public String getAreaCode() {
        return AreaCode;
    }

    public AreaItem getAreaItem() {
        return AreaItem;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public boolean getIsReadonly() {
        return IsReadonly;
    }

    public String getRoutingServiceAddress() {
        return RoutingServiceAddress;
    }

    public String getServiceAddress() {
        return ServiceAddress;
    }

    public String getServiceID() {
        return ServiceID;
    }

    public int getServiceKind() {
        return ServiceKind;
    }

    public String getServiceKindName() {
        return ServiceKindName;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public void setAreaItem(AreaItem AreaItem) {
        this.AreaItem = AreaItem;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setIsDisabled(boolean IsDisabled) {
        this.IsDisabled = IsDisabled;
    }

    public void setIsReadonly(boolean IsReadonly) {
        this.IsReadonly = IsReadonly;
    }

    public void setRoutingServiceAddress(String RoutingServiceAddress) {
        this.RoutingServiceAddress = RoutingServiceAddress;
    }

    public void setServiceAddress(String ServiceAddress) {
        this.ServiceAddress = ServiceAddress;
    }

    public void setServiceID(String ServiceID) {
        this.ServiceID = ServiceID;
    }

    public void setServiceKind(int ServiceKind) {
        this.ServiceKind = ServiceKind;
    }

    public void setServiceKindName(String ServiceKindName) {
        this.ServiceKindName = ServiceKindName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }


    /**
     * Non-static inner class, so each instance is tied to an enclosing ServiceClusterItem and can
     * only be created through one, as outer.new AreaItem(). It holds an area's id, short and full
     * text, postal code, and an int level with its name and text.
     */
    public class AreaItem {

        private String AreaID;
        private String AreaText;
        private String PostalCode;
        /**
         * Defaults to 0 until setLevels is called.
         */
        private int Levels;
        private String LevelName;
        private String LevelText;
        private String AreaFullText;

        public String getAreaFullText() {
            return AreaFullText;
        }

        public String getAreaID() {
            return AreaID;
        }

        public String getAreaText() {
            return AreaText;
        }

        public String getLevelName() {
            return LevelName;
        }

        public String getLevelText() {
            return LevelText;
        }

        public int getLevels() {
            return Levels;
        }

        public String getPostalCode() {
            return PostalCode;
        }

        public void setAreaFullText(String AreaFullText) {
            this.AreaFullText = AreaFullText;
        }

        public void setAreaID(String AreaID) {
            this.AreaID = AreaID;
        }

        public void setAreaText(String AreaText) {
            this.AreaText = AreaText;
        }

        public void setLevelName(String LevelName) {
            this.LevelName = LevelName;
        }

        public void setLevelText(String LevelText) {
            this.LevelText = LevelText;
        }

        public void setLevels(int Levels) {
            this.Levels = Levels;
        }

        public void setPostalCode(String PostalCode) {
            this.PostalCode = PostalCode;
        }
    }


}
