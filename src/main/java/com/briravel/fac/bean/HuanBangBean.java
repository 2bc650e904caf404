package com.briravel.fac.bean;

/**
 * Reply to a car binding request; data describes the current holder when the car is taken.
 */
public class HuanBangBean {

    /**
     * 500 means the car is already bound to someone else.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Who holds the car: "司机" or "车队长".
         */
        private String carType;
        private String carNumber;
        private String name;
        /**
         * An 11-digit mobile number; callers mask digits 8 to 11.
         */
        private String phone;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
