module com.e1c.g5rt.server.usermanager.instance {
    requires transitive com.e1c.annotations;
    requires com.e1c.g5i18n;
    requires com.e1c.chassis.app.config.spring.api;
    requires com.e1c.chassis.app.lifecycle.api;
    requires com.e1c.chassis.config;
    requires transitive com.e1c.chassis.config.schema;
    requires com.e1c.g5rt.server.instance.lifecycle;
    requires com.e1c.g5rt.server.http.server;
    requires com.e1c.g5rt.server.usermanager.config;
    requires transitive com.e1c.g5rt.usermanager.espi;
    requires com.e1c.g5rt.usermanager.config;

    requires spring.beans;
    requires spring.context;
    requires spring.boot.autoconfigure;
    requires spring.webflux;

    exports com.e1c.g5rt.server.usermanager.instance;

    // Opening is needed because these classes and bean methods are package-private, and Spring
    // reaches them reflectively.
    opens com.e1c.g5rt.server.usermanager.instance to spring.context, spring.beans, spring.core;
    opens com.e1c.g5rt.server.usermanager.instance.embedded to spring.context, spring.beans, spring.core;
    opens com.e1c.g5rt.server.usermanager.instance.embedded.webapp to spring.context, spring.beans, spring.core, com.e1c.chassis.app.lifecycle;
    opens com.e1c.g5rt.server.usermanager.instance.remote to spring.context, spring.beans, spring.core;
}
