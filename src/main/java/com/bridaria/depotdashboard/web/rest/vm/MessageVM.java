package com.bridaria.depotdashboard.web.rest.vm;

/**
 * View Model holding a message for the client.
 */
public class MessageVM {

    private String message;

    public MessageVM(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
