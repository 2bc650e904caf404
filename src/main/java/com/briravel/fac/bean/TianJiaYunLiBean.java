/*
 * Holds a list of vehicles under an integer status code, each vehicle with its own array of
 * drivers. Each vehicle and each driver answers getPickerViewText with its plate number or name,
 * and toString returns the same text, so code that renders items through toString shows that
 * label. Because a vehicle's drivers hang off the vehicle itself, choosing a vehicle by index
 * gives direct access to its drivers.
 */
package com.briravel.fac.bean;

/**
 * Vehicles with their drivers (添加运力), shown in a two-wheel options picker: vehicles in the first
 * wheel, the chosen vehicle's drivers in the second.
 */
public class TianJiaYunLiBean {
    private int code;
    /**
     * Null until set; getData returns this same array, not a copy.
     */
    private DataBean[] data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean[] getData() {
        return data;
    }

    public void setData(DataBean[] data) {
        this.data = data;
    }

    /**
     * One vehicle. The picker shows getPickerViewText(), the plate number.
     */
    public static class DataBean {
        private int id;
        private String carnumber;
        private String trailerDlysimage;
        /**
         * Null until setDrivers runs, with no empty-array fallback, so code that indexes into a
         * vehicle's drivers needs a null check.
         */
        private DriversBean[] drivers;

        /**
         * Returns carnumber as is, so the label is null when no plate has been set.
         */
        public String getPickerViewText() {
            return carnumber;
        }

        /**
         * Delegates to getPickerViewText, so toString returns null for a vehicle without a plate.
         */
        @Override
        public String toString() {
            return getPickerViewText();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public void setCarnumber(String carnumber) {
            this.carnumber = carnumber;
        }

        public String getTrailerDlysimage() {
            return trailerDlysimage;
        }

        public void setTrailerDlysimage(String trailerDlysimage) {
            this.trailerDlysimage = trailerDlysimage;
        }

        public DriversBean[] getDrivers() {
            return drivers;
        }

        public void setDrivers(DriversBean[] drivers) {
            this.drivers = drivers;
        }

        /**
         * One driver of the vehicle. The picker shows getPickerViewText(), the driver's name.
         */
        public static class DriversBean {
            private int id;
            private String name;
            private String account;

            /**
             * Returns name as is, so it is null until setName runs.
             */
            public String getPickerViewText() {
                return name;
            }

            /**
             * Mirrors getPickerViewText, so code that calls toString and code that calls
             * getPickerViewText see the same label.
             */
            @Override
            public String toString() {
                return getPickerViewText();
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }
        }
    }
}
