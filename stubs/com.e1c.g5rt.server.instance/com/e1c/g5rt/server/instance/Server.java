// Platform server stand-in: maps the configurations FOLDER/NAME.yml, runs the module's context over HTTP.
package com.e1c.g5rt.server.instance;

import com.e1c.chassis.app.config.spring.api.IConfigurationMapper;
import com.e1c.chassis.app.config.spring.api.IConfigurationReader;
import com.e1c.chassis.app.config.spring.api.MappedConfiguration;
import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.Deactivate;
import com.e1c.chassis.config.ConfigNotFoundException;
import com.e1c.chassis.config.IConfigurator;
import com.e1c.chassis.config.IConfiguratorFactory;
import com.e1c.g5rt.server.http.server.info.b;
import com.e1c.g5rt.server.http.server.webapps.a;
import com.e1c.g5rt.server.http.server.webapps.c;
import com.e1c.g5rt.server.http.server.webapps.d;
import com.e1c.g5rt.usermanager.espi.auth.IUserManagerAuthDomainProvider;
import com.e1c.g5rt.usermanager.espi.connection.IUserManagerConnectionProvider;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.event.EventListener;
import org.springframework.core.env.MapPropertySource;
import org.springframework.http.ResponseCookie;
import org.springframework.http.server.reactive.ReactorHttpHandlerAdapter;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.reactive.config.EnableWebFlux;
import org.springframework.web.reactive.function.server.HandlerFunction;
import org.springframework.web.reactive.function.server.RouterFunction;
import org.springframework.web.reactive.function.server.ServerResponse;
import org.springframework.web.server.adapter.WebHttpHandlerBuilder;

import reactor.core.publisher.Mono;
import reactor.netty.DisposableServer;
import reactor.netty.http.server.HttpServer;

@EnableWebFlux
public final class Server implements IConfiguratorFactory, IConfigurationReader, b {

  private static final String MODULE = "com.e1c.g5rt.server.usermanager.instance";

  private final Path folder;

  private final Set<String> started = ConcurrentHashMap.newKeySet();

  private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();

  private final DisposableServer http;

  private Server(Path folder, int port) {
    this.folder = folder;
    try (var mappers = new AnnotationConfigApplicationContext(MODULE)) {
      for (IConfigurationMapper mapper : mappers.getBeansOfType(IConfigurationMapper.class).values()) {
        for (MappedConfiguration mapped : mapper.map(this)) {
          context.getEnvironment().getPropertySources().addLast(new MapPropertySource(mapped.name(), mapped.properties()));
        }
      }
    }
    context.registerBean(Server.class, () -> this);
    context.scan(MODULE);
    context.refresh();
    http = HttpServer.create().host("127.0.0.1").port(port)
        .handle(new ReactorHttpHandlerAdapter(WebHttpHandlerBuilder.applicationContext(context).build())).bindNow();
    call(Activate.class);
  }

  public static Server start(Path folder, int port) {
    return new Server(folder, port);
  }

  public void stop() {
    call(Deactivate.class);
    http.disposeNow();
    context.close();
  }

  public AnnotationConfigApplicationContext context() {
    return context;
  }

  @Override
  public InetSocketAddress d() {
    return (InetSocketAddress) http.address();
  }

  @Override
  public String j() {
    return "http";
  }

  @Override
  public IConfigurator getConfigurator(String name, Class<?> type) {
    return new IConfigurator() {
      @Override
      public Object getConfig() throws ConfigNotFoundException {
        File file = folder.resolve(name + ".yml").toFile();
        if (!file.isFile()) {
          throw new ConfigNotFoundException(name);
        }
        try {
          return new YAMLMapper().readValue(file, type);
        }
        catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      }

      @Override
      public Object createJavaBean(Class<?> beanType) {
        return BeanUtils.instantiateClass(beanType);
      }
    };
  }

  @Override
  public <T> T read(String name, Class<T> type, boolean createIfMissing) {
    IConfigurator configurator = getConfigurator(name, type);
    try {
      return type.cast(configurator.getConfig());
    }
    catch (ConfigNotFoundException e) {
      return createIfMissing ? type.cast(configurator.createJavaBean(type)) : null;
    }
  }

  @EventListener
  void onStart(c event) {
    started.add(event.name());
  }

  @EventListener
  void onStop(d event) {
    started.remove(event.name());
  }

  // Serves each started web application under /PATH/ with a new session cookie.
  @Bean
  RouterFunction<ServerResponse> webApps() {
    return request -> Mono.justOrEmpty(context.getBeansOfType(a.class).values().stream().map(a::G)
        .filter(app -> started.contains(app.name()) && request.path().startsWith("/" + app.path() + "/"))
        .findFirst().map(app -> (HandlerFunction<ServerResponse>) r -> ServerResponse.ok()
            .cookie(ResponseCookie.from(app.sessionCookieName(), UUID.randomUUID().toString()).build())
            .bodyValue(app.name())));
  }

  private void call(Class<? extends Annotation> type) {
    for (Object bean : context.getBeansOfType(Object.class).values()) {
      for (Method method : bean.getClass().getDeclaredMethods()) {
        if (method.isAnnotationPresent(type)) {
          ReflectionUtils.makeAccessible(method);
          ReflectionUtils.invokeMethod(method, bean);
        }
      }
    }
  }

  public static void main(String[] args) throws IOException {
    Server server = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
    var connection = server.context.getBean(IUserManagerConnectionProvider.class);
    System.out.println("port " + server.d().getPort() + "\n" + connection.protocol() + " " + connection.address().getHostString()
        + ":" + connection.address().getPort() + " " + connection.user() + " " + connection.password() + " remote " + connection.isRemote());
    server.context.getBeanProvider(IUserManagerAuthDomainProvider.class).ifAvailable(p -> System.out.println("auth domain " + p.domain()));
    System.in.read();
    server.stop();
  }
}
